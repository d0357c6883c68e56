// Stands in for the logging library's current tag under another name: it is logging.LogTag's tag.
package app.logging

object LogTag {
  @JvmStatic
  val current: String
    get() = logging.LogTag.tag
}
