// Stands in for the image loader's bitmap-config helpers under a renamed name (a: the configs a bitmap may be decoded to).
package timing;

import android.graphics.Bitmap;

public final class e_2 {
    private e_2() {
    }

    public static final Bitmap.Config[] a = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE};
}
