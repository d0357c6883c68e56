package backup

typealias CloudBackup = app.cloudbackup.CloudBackup

/** Something that reports the health of the cloud backups: InitialLoading until it first checked them, then Loaded. */
interface CloudBackupHealthRepository {
    val mobileKeyBackupStatus: kotlinx.coroutines.flow.StateFlow<loading.Loadable<app.sync.MobileKeyBackupStatus>>
    val eakBackupStatus: kotlinx.coroutines.flow.StateFlow<loading.Loadable<app.sync.EakBackupStatus>>
}
