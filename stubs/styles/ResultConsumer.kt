// Stands in for the core library's consumer of a void result under a renamed name.
package styles

interface ResultConsumer {
  fun consumeVoid(value: Any?)
}
