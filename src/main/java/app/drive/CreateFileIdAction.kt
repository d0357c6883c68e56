package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

/** Performs a Drive files.create call that requests only the file id. */
class CreateFileIdAction(
    private val drive: Drive,
    private val file: File
) : () -> File {
    /**
     * setFields("id") limits the response, so only the id is populated on the returned File.
     */
    override fun invoke(): File =
        drive.files()
            .create(file)
            .setFields("id")
            .execute()
}
