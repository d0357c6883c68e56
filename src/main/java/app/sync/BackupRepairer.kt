package app.sync

import app.cloudbackup.CloudStoreBackupSource
import cloudstore.KeyShare
import com.github.michaelbull.result.get
import eak.EmergencyAccessKit
import keybox.KeyboxAccount
import localbackup.LocalBackupStore

/** Puts the local backup into the cloud, and an emergency access kit made from it, where the cloud's copy is not healthy. */
class BackupRepairer(private val local: LocalBackupStore, private val cloud: CloudStoreBackupSource, private val kit: EmergencyAccessKit) {
    suspend fun repair(session: KeyboxAccount, account: KeyShare, status: CloudBackupStatus) {
        val backup = local.getBackup(session.accountId.value).get() ?: return
        if (status.mobileKeyBackupStatus !is MobileKeyHealthy) cloud.writeBackup(account, backup)
        if (status.eakBackupStatus !is EakHealthy) kit.repair(session, account, backup)
    }
}
