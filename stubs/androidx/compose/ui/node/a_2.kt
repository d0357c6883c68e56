// Stands in for a UI node under a renamed name that keeps one value for its enabled and one for its disabled state.
package androidx.compose.ui.node

class a_2(val E0: StateValues)

class StateValues(val enabledValue: Any?, val disabledValue: Any?)
