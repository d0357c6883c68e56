// Stands in for outlined helpers of the UI toolkit under a renamed name: a value consumed for nothing, and the builders of its range messages.
package support

object Outlines {
  @Suppress("UNUSED_PARAMETER")
  fun consume(value: Any?) {}

  fun messageBuilder(before: String, value: Int, after: String): StringBuilder = StringBuilder(before).append(value).append(after)

  fun rangeMessageBuilder(a: String, first: Int, b: String, second: Int, c: String): StringBuilder =
    StringBuilder(a).append(first).append(b).append(second).append(c)
}
