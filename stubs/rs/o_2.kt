// Stands in for a renamed library builder that takes texts with style marks (a and c); it keeps the calls in order.
package rs

enum class i_2 { a, b, c }

class o_2 {
  val calls = mutableListOf<Pair<String, List<i_2>>>()

  fun a(text: String, vararg marks: i_2) {
    calls += "a:$text" to marks.toList()
  }

  fun c(text: String, vararg marks: i_2) {
    calls += "c:$text" to marks.toList()
  }
}
