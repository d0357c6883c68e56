package app.sync

import app.cloudbackup.CloudStoreBackupSource
import cloudstore.KeyShare
import com.github.michaelbull.result.get
import keybox.KeyboxAccount
import localbackup.LocalBackupStore

/** Puts the local backup into the cloud when the cloud's copy is not healthy. */
class BackupRepairer(private val local: LocalBackupStore, private val cloud: CloudStoreBackupSource) {
    suspend fun repair(session: KeyboxAccount, account: KeyShare, status: CloudBackupStatus) {
        if (status.mobileKeyBackupStatus is MobileKeyHealthy) return
        val backup = local.getBackup(session.accountId.value).get() ?: return
        cloud.writeBackup(account, backup)
    }
}
