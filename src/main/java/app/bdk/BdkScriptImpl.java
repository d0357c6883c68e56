/*
 * Holds a non-null pelrador Script, such as a transaction output's scriptPubkey. Equality, hashing
 * and text are taken from it.
 */
package app.bdk;

import org.pelrador.Script;

import kotlin.jvm.internal.Intrinsics;

public final class BdkScriptImpl {

    public final Script script;

    public BdkScriptImpl(Script ffiScript) {
        super();
        Intrinsics.checkNotNullParameter(ffiScript, "ffiScript");
        this.script = ffiScript;
    }

    /**
     * Two wrappers are equal exactly when both scripts are equal by their own equals, so equals
     * agrees with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BdkScriptImpl)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.script, ((BdkScriptImpl)other).script)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.script.hashCode();
    }

    @Override
    public final String toString() {
        return "BdkScriptImpl(ffiScript=" + this.script + ")";
    }
}
