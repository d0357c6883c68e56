/*
 * MobileKeyBackupError carrying a CloudBackup; equality and hashing follow that backup's own
 * equals and hashCode, and toString prints it inside InvalidBackup(cloudBackup=...).
 */
package app.sync;

import app.cloudbackup.CloudBackup;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidCloudBackup implements MobileKeyBackupError {

    public final CloudBackup cloudBackup;

    /**
     * cloudBackup isn't null-checked; a null value would make hashCode throw NullPointerException,
     * while equals still treats two nulls as equal.
     */
    public InvalidCloudBackup(CloudBackup cloudBackup) {
        this.cloudBackup = cloudBackup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InvalidCloudBackup)) {
            return false;
        }
        InvalidCloudBackup instance = (InvalidCloudBackup) other;
        if (!Intrinsics.areEqual(this.cloudBackup, instance.cloudBackup)) {
            return false;
        }
        return true;
        
    }

    @Override
    public final int hashCode() {
        return this.cloudBackup.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("InvalidBackup(cloudBackup=")
                .append(this.cloudBackup).append(")").toString();
    }
}
