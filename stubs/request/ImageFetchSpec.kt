// Stands in for the image loader's decode options under a renamed name.
package request

import android.graphics.Bitmap

class ImageFetchSpec(
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val decodeSpec: Any?,
    @JvmField val scaleType: Any?,
    @JvmField val policy: Any?,
)
