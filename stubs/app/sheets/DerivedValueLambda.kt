// Stands in for the navigation library's merged derived-value lambda under a renamed name: kind 1 tells whether the stack holds more than the one entry it keeps.
package app.sheets

import app.list.state.NavigationStack

class DerivedValueLambda(val target: Any?, val kind: Int, val extra: Int) : () -> Any? {
  override fun invoke(): Any? = (target as NavigationStack).items.size > 1
}
