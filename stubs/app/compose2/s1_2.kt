// Stands in for a merged UI toolkit lambda under a shrunk name: kind 5 gives the lazy layout's item provider, which the held state holds.
package app.compose2

class s1_2(private val state: k1.n3_2, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = state.value
}
