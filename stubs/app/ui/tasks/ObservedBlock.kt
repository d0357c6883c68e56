// Stands in for the UI toolkit's observed draw block of a node; the stand-in draws nothing.
package app.ui.tasks

class ObservedBlock(val target: Any?, val kind: Int, val owner: Any?) : () -> Unit {
  override fun invoke() {}
}
