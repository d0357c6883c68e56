// Stands in for a renamed library helper bag: s2 quotes a string field for a message's text form.
package xy;

public final class i_2 {
    private i_2() {
    }

    /** A tween of durationMillis after delayMillis; a null easing is the default one. */
    public static androidx.compose.animation.TweenSpec J2(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.TweenSpec(durationMillis, delayMillis, easing);
    }

    /** The value in double quotes, with backslashes and quotes escaped. */
    public static String s2(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
