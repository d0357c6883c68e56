// Stands in for the image loader's default bitmap config under a renamed name.
package timing

import android.graphics.Bitmap

object PreferredConfig {
    @JvmField val value: Bitmap.Config = Bitmap.Config.ARGB_8888
}
