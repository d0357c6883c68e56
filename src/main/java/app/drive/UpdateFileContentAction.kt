/*
 * Wraps a Drive files update that sends content with null metadata, run synchronously on each
 * invoke.
 */
package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import zk.FileContent

class UpdateFileContentAction(
  private val drive: Drive,
  private val fileId: String,
  private val content: FileContent,
) : () -> File {
  override fun invoke() = drive.files().update(fileId, null, content).execute()
}
