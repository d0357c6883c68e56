// Stands in for a renamed library helper bag (hash folding; the UI toolkit's missing-branch error).
package eo;

public final class Util {
    private Util() {
    }

    /** Folds the string's hash into hash: (s.hashCode() + hash) * multiplier. */
    public static int combineHash(String s, int hash, int multiplier) {
        return (s.hashCode() + hash) * multiplier;
    }

    /** A when-branch that matched nothing: opens and closes its group, and gives the error to throw. */
    public static RuntimeException invalidBranch(k1.ComposerImpl composer, int key, boolean isNode) {
        composer.b0(key);
        composer.u(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** Appends the number and then the tail, and gives the whole text. */
    public static String appendTail(StringBuilder builder, long value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
