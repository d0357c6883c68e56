/*
 * Stateless singleton error status: equals matches any MobileKeyBackupMissing, hashCode is a fixed
 * constant, and toString prints BackupMissing, the same text the eak variant prints.
 */
package app.sync;

public final class MobileKeyBackupMissing implements MobileKeyBackupError {

    public static final MobileKeyBackupMissing INSTANCE = new MobileKeyBackupMissing();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MobileKeyBackupMissing)) {
            return false;
        }
        // Equality depends on the type alone, since there is no state to compare.
        MobileKeyBackupMissing instance = (MobileKeyBackupMissing) other;
        return true;
        
    }

    @Override
    public final int hashCode() {
        return 1289423340;
    }

    @Override
    public final String toString() {
        return "BackupMissing";
    }
}
