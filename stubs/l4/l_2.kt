// Stands in for the emoji library's loader under its shrunk name: it is loading.Loader.
package l4

typealias l_2 = loading.Loader
