// Stands in for the UI toolkit's global snapshot (renamed): h holds the states changed in it, or null.
package t1;

public final class b_2 {
    public Changes h;

    /** The set of states changed in a snapshot. */
    public static final class Changes extends java.util.HashSet<Object> {
        /** True when any state changed. */
        public boolean h() {
            return !isEmpty();
        }
    }
}
