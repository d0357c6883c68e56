package app.cloudbackup

/** An account's backup as kept on this device and in the cloud; equal when their contents are. */
data class CloudBackup(val content: String)
