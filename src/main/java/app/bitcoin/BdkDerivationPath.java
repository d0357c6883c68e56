/*
 * Immutable wrapper around one derivation path string. Equality, hash and text form all come from
 * that string alone, so two instances with the same path are interchangeable.
 */
package app.bitcoin;

import app.camera.EnumNames;
import kotlin.jvm.internal.Intrinsics;

public final class BdkDerivationPath {
    public final String path;

    /**
     * A null path is rejected here, so equals and hashCode can read the field without null checks.
     */
    public BdkDerivationPath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.path = str;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BdkDerivationPath) && Intrinsics.areEqual(this.path, ((BdkDerivationPath) other).path);
        }
        return true;
    }

    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        // It prints as BdkDerivationPath(path=...).
        return EnumNames.appendPair(new StringBuilder("BdkDerivationPath(path="), this.path, ")");
    }
}
