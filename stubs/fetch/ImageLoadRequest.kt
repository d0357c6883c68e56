// Stands in for the image loader's fetch request under a renamed name; only its name is used.
package fetch

interface ImageLoadRequest
