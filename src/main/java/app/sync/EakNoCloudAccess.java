/*
 * Stateless singleton status: equals matches any EakNoCloudAccess, hashCode is a fixed constant,
 * and toString prints NoCloudAccess, the same text MobileKeyNoCloudAccess prints.
 */
package app.sync;

public final class EakNoCloudAccess implements EakBackupStatus {

    public static final EakNoCloudAccess INSTANCE = new EakNoCloudAccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EakNoCloudAccess)) {
            return false;
        }
        // Equality depends on the type alone, since there is no state to compare.
        EakNoCloudAccess instance = (EakNoCloudAccess) other;
        return true;
        
    }

    @Override
    public final int hashCode() {
        return 473813778;
    }

    @Override
    public final String toString() {
        return "NoCloudAccess";
    }
}
