package app.sync

import app.cloudbackup.CloudBackup

/** The health of an account's mobile key backup in the cloud. */
interface MobileKeyBackupStatus

/** The health of an account's emergency access kit in the cloud. */
interface EakBackupStatus

/** The cloud could not be reached to check the mobile key backup. */
object MobileKeyBackupUnavailable : MobileKeyBackupStatus {
    override fun toString() = "Unavailable"
}

/** The cloud could not be reached to check the emergency access kit. */
object EakBackupUnavailable : EakBackupStatus {
    override fun toString() = "Unavailable"
}

/** The cloud keeps a backup other than the local one. */
data class MobileKeyBackupMismatch(val cloudBackup: CloudBackup) : MobileKeyBackupError
