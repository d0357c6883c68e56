// Stands in for the logging library's current tag under another name: it is logging.LogTag's tag.
package app.logging

object LogTag {
  @JvmStatic
  val current: String
    get() = logging.LogTag.tag

  /** The same tag, as a field. */
  @JvmField
  val tag: String = logging.LogTag.tag
}
