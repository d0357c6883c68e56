package app.bitcoin;

import app.camera.EnumNames;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value wrapper for a path string. Null is refused, and equality and hash use only the string.
 */
public final class DerivationPath2 {
    public final String path;

    public DerivationPath2(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.path = str;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DerivationPath2) && Intrinsics.areEqual(this.path, ((DerivationPath2) other).path);
        }
        return true;
    }

    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        // It prints as BdkDerivationPath(path=...), not under the class name.
        return EnumNames.appendPair(new StringBuilder("BdkDerivationPath(path="), this.path, ")");
    }
}
