package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList

/** Lists Drive appDataFolder files matching an exact display name. */
class ListFilesByNameAction(
    private val drive: Drive,
    private val fileName: String
) : () -> FileList {
    /**
     * The search is limited to the appDataFolder space and to names equal to fileName.
     */
    override fun invoke(): FileList =
        drive.files()
            .list()
            .setSpaces("appDataFolder")
            .setQ("name='${fileName.replace("\\", "\\\\").replace("'", "\\'")}'")
            .execute()
}
