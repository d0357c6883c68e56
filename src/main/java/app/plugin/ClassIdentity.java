/*
 * Makes all ClassIdentity instances equal to one another, and gives them all the class's own hash
 * code.
 */
package app.plugin;

import kotlin.jvm.internal.Intrinsics;

public final class ClassIdentity {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument gives a null class, which fails the comparison below.
        Class thisClass = other != null ? other.getClass() : null;
        if (!Intrinsics.areEqual(ClassIdentity.class, thisClass)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ClassIdentity.class.hashCode();
    }
}
