/*
 * Wraps one Drive files update call, with new metadata and optional content, run synchronously on
 * each invoke.
 */
package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import zk.FileContent

class UpdateFileAction(
  private val drive: Drive,
  private val fileId: String,
  private val fileMetadata: File,
  private val content: FileContent?,
) : () -> File {
  override fun invoke() = drive.files().update(fileId, fileMetadata, content).execute()
}
