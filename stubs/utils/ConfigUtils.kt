// Stands in for the image loader's bitmap-config comparison under a renamed name.
package utils

import android.graphics.Bitmap

fun Bitmap.Config.isSame(other: Bitmap.Config?): Boolean = this == other
