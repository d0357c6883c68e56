// Stands in for a renamed string-building helper bag; x takes a value that its callers read and drop.
package bi;

public final class s4_2 {
    private s4_2() {
    }

    /** A builder holding the three parts in order. */
    public static StringBuilder u(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** The name of the master-key scheme numbered kind (1 is the only one). */
    public static String I(int kind) {
        if (kind == 1) {
            return "AES256_GCM";
        }
        throw new IllegalArgumentException("no key scheme " + kind);
    }

    /** Takes a value that its callers read and drop (a cast left by the compiler); null passes too, as an absent image parameter. */
    public static void x(Object value) {
    }
}
