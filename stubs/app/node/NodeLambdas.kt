// Stands in for the UI toolkit's inspector info constants under a renamed name: no inspector info.
package app.node

object NodeLambdas {
  val NO_INSPECTOR_INFO: (Any?) -> Unit = {}
}
