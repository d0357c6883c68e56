// Stands in for the image loader's transformation settings under a renamed name; only its name is used.
package pipeline

interface ImageTransformConfig
