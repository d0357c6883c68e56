// Stands in for a renamed helper bag (string building; UI toolkit node helpers).
package app.camera;

public final class i1_2 {
    private i1_2() {
    }

    /** Appends the two strings to the builder and returns its text. */
    public static String p(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** UI toolkit helper: remembers the node's key hash and sets it with the setter. */
    public static void w(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** UI toolkit helper: applies the modifier materializer to the new node, then opens the content group. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void y(int changed, kotlin.jvm.functions.Function3 materializer, Object updater, androidx.compose.runtime.Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** UI toolkit helper: ends four groups in order. */
    public static void B(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c, boolean d) {
        composer.end(a);
        composer.end(b);
        composer.end(c);
        composer.end(d);
    }
}
