// Stands in for the UI toolkit's composer error reports under a renamed name.
package common

object ComposeErrors {
  fun invalidApplier(): Unit = app.support2.SharedUtils.throwInvalidApplier()
}
