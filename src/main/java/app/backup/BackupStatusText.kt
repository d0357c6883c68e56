/*
 * Shows a backup's status as one line of text through the composer.
 */
package app.backup

import androidx.compose.runtime.Composer

object BackupStatusText {
  /** A backup's status line. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun statusText(modifier: Any?, status: String, composer: Composer, changed: Int, defaults: Int) = composer.text(status)
}
