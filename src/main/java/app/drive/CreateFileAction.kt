package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

/** Performs a Drive files.create call with metadata and media content. */
class CreateFileAction(
    private val drive: Drive,
    private val file: File,
    private val content: zk.c_2
) : () -> File {
    /**
     * Blocking call; any Drive or I/O failure is thrown, not wrapped.
     */
    override fun invoke(): File = drive.files().create(file, content).execute()
}
