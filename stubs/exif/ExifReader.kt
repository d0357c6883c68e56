// Stands in for the EXIF library's reader under a renamed name: Android's ExifInterface reads the stream.
package exif

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(input: InputStream) {
  private val exif = ExifInterface(input)

  /** The tag's integer value, or fallback when the stream has none. */
  fun readInt(fallback: Int, tag: String): Int = exif.getAttributeInt(tag, fallback)
}
