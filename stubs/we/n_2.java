// Stands in for the image loader's request options under a renamed name (a is the request's context).
package we;

import android.content.Context;

public final class n_2 {
    public final Context a;

    public n_2(Context a) {
        this.a = a;
    }

    // The decode options below: their defaults are the loader's, and a caller may set them.
    public android.graphics.Bitmap.Config config = android.graphics.Bitmap.Config.ARGB_8888;
    public android.graphics.ColorSpace colorSpace;
    public Size size = Size.ORIGINAL;
    public Scale scale = Scale.FIT;
    public boolean allowRgb565;
    public boolean premultipliedAlpha = true;
    public boolean preventUpscaling = true;

    public Context getContext() {
        return a;
    }

    /** How an image is fitted to the size: FILL covers it, FIT stays within it. */
    public enum Scale { FILL, FIT }

    /** The size to decode to, in pixels; ORIGINAL keeps the image's own. */
    public static final class Size {
        public static final Size ORIGINAL = new Size(0, 0);
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /** The width and height under the names the SVG decoder reads. */
        public int getA() {
            return width;
        }

        public int getB() {
            return height;
        }
    }

    /** The config, size and scale under the names the SVG decoder reads. */
    public android.graphics.Bitmap.Config getB() {
        return config;
    }

    public Size getD() {
        return size;
    }

    public Scale getE() {
        return scale;
    }

    /** The request's extra parameters (q: by name), empty unless a caller sets one. */
    public final Parameters l = new Parameters();

    public static final class Parameters {
        public final java.util.Map<String, Object> q = new java.util.HashMap<>();
    }
}
