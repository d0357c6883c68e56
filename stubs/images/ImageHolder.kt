// Stands in for the image loader's holder of request defaults under a renamed name, made on first use.
package images

class ImageHolder(val defaults: Lazy<Any?>)
