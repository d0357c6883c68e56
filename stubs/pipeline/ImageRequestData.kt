// Stands in for the image loader's request data under a renamed name; only its name is used.
package pipeline

interface ImageRequestData
