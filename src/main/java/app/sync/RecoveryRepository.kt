package app.sync

import app.cloudbackup.CloudBackup
import app.cloudbackup.CloudBackupRepository
import cloudstore.KeyShare
import eak.EmergencyAccessKit
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.toErrorIfNull
import keybox.KeyboxAccount
import localbackup.LocalBackupStore
import logging.logFailure

/** The recovery repository under the name SyncRepository gives it. */
typealias BackupRepairer = RecoveryRepository

/**
 * Recovers an account's cloud backup from the one this device made when the cloud's copy is not healthy, and its
 * emergency access kit, made from that backup, when the kit is not.
 */
class RecoveryRepository(private val local: LocalBackupStore, private val cloud: CloudBackupRepository, private val kit: EmergencyAccessKit) {
    /** Looks up the backup the cloud should hold and, when there is one, puts it there and verifies it. */
    @JvmName("recover")
    suspend fun recover(session: KeyboxAccount, account: KeyShare, status: CloudBackupStatus): Result<Unit, Throwable> =
        lookup(session, account, status)
            .andThen { backup -> if (backup == null) Ok(Unit) else verify(session, account, backup) }
            .andThen { repairKit(session, account, status) }
            .logFailure { "Error recovering cloud backup" }

    /** Fills and saves a new kit from this device's backup when the cloud's kit is not healthy and there is a backup. */
    private suspend fun repairKit(session: KeyboxAccount, account: KeyShare, status: CloudBackupStatus): Result<Unit, Throwable> {
        if (status.eakBackupStatus is EakHealthy) return Ok(Unit)
        val stored = local.getBackup(session.accountId.value)
        stored.getError()?.let { return Err(it) }
        val backup = stored.get() ?: return Ok(Unit)
        val filled = kit.repair(session, account, backup)
        return if (filled is result.Failure<*>) Err(filled.error as? Throwable ?: Error(filled.error.toString())) else Ok(Unit)
    }

    /** Null when the cloud's copy is healthy; else the backup this device made for the account, an error when there is none. */
    @Suppress("UNUSED_PARAMETER")
    @JvmName("lookup")
    suspend fun lookup(session: KeyboxAccount, account: KeyShare, status: CloudBackupStatus): Result<CloudBackup?, Throwable> =
        if (status.mobileKeyBackupStatus is MobileKeyHealthy) Ok(null)
        else local.getBackup(session.accountId.value).toErrorIfNull { Error("No local backup found") }

    /** Writes backup to the account's cloud store and reads it back: Ok when the cloud now holds it. */
    @Suppress("UNUSED_PARAMETER")
    @JvmName("verify")
    suspend fun verify(session: KeyboxAccount, account: KeyShare, backup: CloudBackup): Result<Unit, Throwable> {
        val written = cloud.writeBackup(account, backup)
        if (written is zi.b_2) return Err(written.b as Throwable)
        return cloud.readBackup(account).andThen { if (it == backup) Ok(Unit) else Err(Error("Cloud backup does not match local backup")) }
    }
}
