/*
 * Carries one boolean verdict, isValid, with value equality on that flag.
 */
package crypto;

public final class WsmVerifierResult {
    public final boolean isValid;

    public WsmVerifierResult(boolean isValid) {
        this.isValid = isValid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WsmVerifierResult) && this.isValid == ((WsmVerifierResult) obj).isValid;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isValid);
    }

    public final String toString() {
        return kq.c_2.q(new StringBuilder("WsmVerifierResult(isValid="), this.isValid, ")");
    }
}
