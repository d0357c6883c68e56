// Stands in for a UI node under a renamed name that keeps one value for its enabled and one for its disabled state.
package androidx.compose.ui.node

class a_2(val E0: StateValues) {
  /** Set while the node's children are being removed. */
  @JvmField var s0: Boolean = false

  /** Removes the children; the stand-in node keeps none. */
  fun L() {}
}

class StateValues(val enabledValue: Any?, val disabledValue: Any?)
