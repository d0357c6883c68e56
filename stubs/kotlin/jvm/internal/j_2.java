// Stands in for a renamed Kotlin standard-library helper bag (arrays, packed values).
package kotlin.jvm.internal;

import java.util.Arrays;

public final class j_2 {
    private j_2() {
    }

    /** The UI toolkit's box-like layout under a renamed name: the stand-in has no layout, so it runs the content. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(Object modifier, kotlin.jvm.functions.Function2 content, Object composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    /** The UI toolkit's back handler: the stand-in has no back button, so nothing is registered. */
    public static void e(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Object composer, int changed, int defaults) {
    }

    /** Packs two ints into one long: x in the high 32 bits, y in the low 32 bits. */
    public static long i(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** A copy of the array; null stays null. */
    public static byte[] y(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    /** The arrays joined in order; a null one adds nothing. */
    public static byte[] z(byte[] a, byte[] b) {
        return A(a, b, null);
    }

    /** The arrays joined in order; a null one adds nothing. */
    public static byte[] A(byte[] a, byte[] b, byte[] c) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : new byte[][]{a, b, c}) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    /** Hash of the array's contents; 0 for null. */
    public static int c0(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    /** True when running on Android (the crypto library's check). */
    public static boolean k0() {
        return com.google.crypto.tink.internal.Util.isAndroid();
    }

    /** The executor that runs each task at once on the calling thread. */
    public static java.util.concurrent.Executor I() {
        return Runnable::run;
    }
}
