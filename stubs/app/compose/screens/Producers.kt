// Stands in for the UI toolkit's function types under the names the merged dispatcher uses: a producer of a value, and a handler of one item.
package app.compose.screens

interface ValueProducer : () -> Any?

typealias ItemHandler = (Any?) -> Any?
