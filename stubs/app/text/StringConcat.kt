// Stands in for the standard library's string concatenation under a renamed name.
package app.text

object StringConcat {
  @JvmStatic
  fun concat(text: String, value: Any?): String = text + value
}
