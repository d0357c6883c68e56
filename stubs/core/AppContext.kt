// Stands in for the image loader's image source under a renamed name: it is do_.h0_2.
package core

typealias AppContext = do_.h0_2
