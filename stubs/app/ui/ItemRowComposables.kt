// Stands in for the logging library's level mapping under another name, giving app.logging's level.
package app.ui

import app.processing.ErrorCode

object ItemRowComposables {
  @JvmStatic
  fun toLogLevel(code: ErrorCode): app.logging.LogLevel =
    app.logging.LogLevel.valueOf(composables.ItemRowComposables.toLogLevel(code).name)
}
