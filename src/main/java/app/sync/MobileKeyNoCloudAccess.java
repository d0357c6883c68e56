/*
 * Stateless singleton error status: equals matches any MobileKeyNoCloudAccess, hashCode is a fixed
 * constant, and toString prints NoCloudAccess, the same text the eak variant prints.
 */
package app.sync;

public final class MobileKeyNoCloudAccess implements MobileKeyBackupError {

    public static final MobileKeyNoCloudAccess INSTANCE = new MobileKeyNoCloudAccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MobileKeyNoCloudAccess)) {
            return false;
        }
        // Equality depends on the type alone, since there is no state to compare.
        MobileKeyNoCloudAccess instance = (MobileKeyNoCloudAccess) other;
        return true;
        
    }

    @Override
    public final int hashCode() {
        return 1203335200;
    }

    @Override
    public final String toString() {
        return "NoCloudAccess";
    }
}
