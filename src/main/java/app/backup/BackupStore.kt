package app.backup

import app.cloudbackup.CloudBackup
import app.cloudbackup.SqlPreferences
import app.cloudbackup.MmrIndex
import java.util.concurrent.ConcurrentHashMap

/** The cloud backups this device wrote, as text, by backup file ref and MMR index. */
interface BackupStore {
    /** The text kept for ref at index, or at the current index when none is given. */
    fun loadMetadata(ref: String, index: MmrIndex?): String?

    fun getBackup(ref: String, index: MmrIndex): String?

    fun loadBackup(ref: String, adapters: SqlPreferences, index: MmrIndex): CloudBackup?

    /** Keeps content as ref's current backup. */
    fun putBackup(ref: String, content: String)
}

/** Kept in memory; the backup written last is the current one, at index 0. */
class BackupStoreImpl : BackupStore {
    private val backups = ConcurrentHashMap<Pair<String, MmrIndex>, String>()

    override fun loadMetadata(ref: String, index: MmrIndex?) = getBackup(ref, index ?: MmrIndex(0L))

    override fun getBackup(ref: String, index: MmrIndex) = backups[ref to index]

    override fun loadBackup(ref: String, adapters: SqlPreferences, index: MmrIndex) = getBackup(ref, index)?.let(::CloudBackup)

    override fun putBackup(ref: String, content: String) {
        backups[ref to MmrIndex(0L)] = content
    }
}
