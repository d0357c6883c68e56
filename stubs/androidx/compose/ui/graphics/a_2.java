// Stands in for the UI toolkit's colour helpers under a shrunk name.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    /** The packed colour of an ARGB int value (ARGB in the upper 32 bits). */
    public static long c(long argb) {
        return argb << 32;
    }

    /** fg drawn over bg (packed sRGB, ARGB in the upper 32 bits): the alpha composite. */
    public static long i(long fg, long bg) {
        int f = (int) (fg >>> 32), b = (int) (bg >>> 32);
        float fa = (f >>> 24) / 255f, ba = (b >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        long out = Math.round(a * 255);
        for (int shift = 16; shift >= 0; shift -= 8) {
            float fc = ((f >>> shift) & 0xff), bc = ((b >>> shift) & 0xff);
            float c = a == 0 ? 0 : (fc * fa + bc * ba * (1 - fa)) / a;
            out = (out << 8) | Math.round(c);
        }
        return out << 32;
    }

    /** A packed colour as an ARGB int. */
    public static int t(long color) {
        return (int) (color >>> 32);
    }

    /** A new empty path. */
    public static graphics.PathHolder g() {
        return new graphics.PathHolder(new android.graphics.Path());
    }
}
