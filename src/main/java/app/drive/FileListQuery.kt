package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList

/**
 * Wraps the blocking list call so it can be passed around and run later.
 */
class FileListQuery(
  private val drive: Drive,
  private val fileName: String,
  private val parentId: String,
) : () -> FileList {
  /**
   * Matches the exact name, directly under the parent, not trashed. Only ids come back. A name
   * such as it's is sent as it\'s.
   */
  override fun invoke() =
    drive
      .files()
      .list()
      .setQ("name = '${fileName.escapeQueryValue()}' and '${parentId.escapeQueryValue()}' in parents and trashed = false")
      .setSpaces("drive")
      .setFields("files(id)")
      .execute()
}

/** Escapes backslashes and single quotes for use inside a quoted Drive query value. */
private fun String.escapeQueryValue() = replace("\\", "\\\\").replace("'", "\\'")
