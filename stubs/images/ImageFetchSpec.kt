// Stands in for the image loader's request options under a renamed name: they are we.n_2.
package images

typealias ImageFetchSpec = we.n_2
