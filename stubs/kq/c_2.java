// Stands in for a renamed Kotlin string-building helper bag.
package kq;

public final class c_2 {
    private c_2() {
    }

    /** The builder's text with value and end appended. */
    public static String o(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The three parts joined: ("a(", 3, ")") gives "a(3)". */
    public static String j(String before, int value, String after) {
        return before + value + after;
    }

    /** Appends the flag and the tail to the builder and returns its text. */
    public static String q(StringBuilder builder, boolean value, String after) {
        return builder.append(value).append(after).toString();
    }

    /** The UI toolkit's layout node content start under this shrunk name: the materialized modifier's content runs, then the content group opens. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void x(int changed, kotlin.jvm.functions.Function3 content, Object updater, Object composer, androidx.compose.runtime.Composer impl, int key) {
        content.invoke(updater, composer, changed);
        impl.startReplaceableGroup(key);
    }
}
