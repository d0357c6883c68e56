package backup

/** The repository whose backups a refresh syncs. */
typealias BackupRepositoryRef = app.sync.SyncRepository
