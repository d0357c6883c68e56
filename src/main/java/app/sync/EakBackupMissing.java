/*
 * Stateless singleton status: equals matches any EakBackupMissing, hashCode is a fixed constant,
 * and toString prints BackupMissing, the same text MobileKeyBackupMissing prints.
 */
package app.sync;

public final class EakBackupMissing implements EakBackupStatus {

    public static final EakBackupMissing INSTANCE = new EakBackupMissing();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EakBackupMissing)) {
            return false;
        }
        // Equality depends on the type alone, since there is no state to compare.
        EakBackupMissing instance = (EakBackupMissing) other;
        return true;
        
    }

    @Override
    public final int hashCode() {
        return 559901918;
    }

    @Override
    public final String toString() {
        return "BackupMissing";
    }
}
