// Stands in for a merged UI toolkit lambda under a renamed name: kind 7 is a text's semantics block, which gives the node the text as its content description.
package app.compose2

class StringArgLambda(private val text: String, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(receiver: Any?) = u2.s_2.d(receiver as u2.v_2, text)
}
