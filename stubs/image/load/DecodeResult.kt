// Stands in for the image loader's decoded result under a renamed name: the drawable and what it came with.
package image.load

import android.graphics.drawable.Drawable

class DecodeResult(
    @JvmField val drawable: Drawable,
    @JvmField val policy: Any?,
    @JvmField val sampleSize: Any?,
    @JvmField val dataSource: Any?,
)
