package app.drive

/** A file in an account's drive, by name. */
data class DriveFileRef(val account: GoogleAccount, val name: String) {
    /** The backup store's key of this file's backup of type. */
    fun backupFileRef(type: String) = "$type:${account.account.C}:$name"
}
