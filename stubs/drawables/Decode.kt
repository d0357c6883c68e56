// Stands in for the image loader's drawable-to-bitmap conversion under a renamed name: draws the drawable into a
// new bitmap of its own size (at least 1x1) in the given config.
package drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable.decode(config: Bitmap.Config, decodeSpec: Any?, scaleType: Any?, policy: Any?): Bitmap {
    val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), config)
    val old = copyBounds()
    setBounds(0, 0, bitmap.width, bitmap.height)
    draw(Canvas(bitmap))
    bounds = old
    return bitmap
}
