/*
 * Invoking this deletes the Drive file with the given id; the call has no response body.
 */
package app.drive

import com.google.api.services.drive.Drive

/** Performs a Drive files.delete call. */
class DeleteFileAction(
    private val drive: Drive,
    private val fileId: String
) : () -> Void? {
    override fun invoke(): Void? =
        drive.files().delete(fileId).execute()
}
