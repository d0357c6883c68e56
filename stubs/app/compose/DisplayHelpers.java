// Stands in for the static members of a renamed library helper bag (hash folding) that Java callers use; the
// first commit's app/compose/DisplayHelpers.kt is the same bag: when it joins the build, these move into it as @JvmStatic.
package app.compose;

public final class DisplayHelpers {
    private DisplayHelpers() {
    }

    /** Folds the boolean's hash into hash: (Boolean.hashCode(b) + hash) * multiplier. */
    public static int hashWithBoolean(boolean b, int hash, int multiplier) {
        return (Boolean.hashCode(b) + hash) * multiplier;
    }

    /** Folds the float's hash into hash. */
    public static int combineFloat(float f, int hash, int multiplier) {
        return (Float.hashCode(f) + hash) * multiplier;
    }

    /** Folds the float's hash into hash, as combineFloat. */
    public static int mixHash(float f, int hash, int multiplier) {
        return combineFloat(f, hash, multiplier);
    }

    /** Folds the object's hash into hash; null counts 0. */
    public static int combineObject(Object o, int hash, int multiplier) {
        return ((o == null ? 0 : o.hashCode()) + hash) * multiplier;
    }

    /** Folds the long's hash into hash. */
    public static int combineLongHash(long l, int hash, int multiplier) {
        return (Long.hashCode(l) + hash) * multiplier;
    }

    /** The builder's text after appending the throwable and the closing text. */
    public static String appendThrowable(StringBuilder builder, Throwable t, String end) {
        return builder.append(t).append(end).toString();
    }

    /** Appends the four texts in order. */
    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
