// Stands in for a renamed helper bag of the shrinker's enum code: enum values travel as 1-based ints.
package s;

public final class t_2 {
    private t_2() {
    }

    /** The 0-based ordinal of the enum value numbered kind. */
    public static int h(int kind) {
        if (kind == 0) {
            throw new NullPointerException("no enum value");
        }
        return kind - 1;
    }
}
