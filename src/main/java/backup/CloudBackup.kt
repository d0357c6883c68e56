package backup

typealias CloudBackup = app.cloudbackup.CloudBackup

/** Something that reports the health of the cloud backups. */
interface CloudBackupHealthRepository
