/*
 * Immutable pair of the mobile-key and eak backup statuses, compared, hashed and printed field by
 * field.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class CloudBackupStatus {

    public final MobileKeyBackupStatus mobileKeyBackupStatus;
    public final EakBackupStatus eakBackupStatus;

    public CloudBackupStatus(MobileKeyBackupStatus mobileKeyBackupStatus,
                             EakBackupStatus eakBackupStatus) {
        // Both statuses are required, which lets hashCode call them without null checks.
        Intrinsics.checkNotNullParameter(mobileKeyBackupStatus, "mobileKeyBackupStatus");
        Intrinsics.checkNotNullParameter(eakBackupStatus, "eakBackupStatus");

        this.mobileKeyBackupStatus = mobileKeyBackupStatus;
        this.eakBackupStatus = eakBackupStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CloudBackupStatus)) {
            return false;
        }
        CloudBackupStatus instance = (CloudBackupStatus) other;
        // Two instances are equal only when both component statuses are equal by their own equals.
        if (!Intrinsics.areEqual(this.mobileKeyBackupStatus, instance.mobileKeyBackupStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eakBackupStatus, instance.eakBackupStatus)) {
            return false;
        }
        return true;
        
    }

    @Override
    public final int hashCode() {
        // Computes eak + 31 * mobile; e.g. a mobile hash of 2 and an eak hash of 5 give 5 + 62 =
        // 67, and int overflow simply wraps.
        return this.eakBackupStatus.hashCode()
                + (this.mobileKeyBackupStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudBackupStatus(mobileKeyBackupStatus=");
        sb.append(this.mobileKeyBackupStatus);
        sb.append(", eakBackupStatus=");
        sb.append(this.eakBackupStatus);
        sb.append(")");
        return sb.toString();
    }
}
