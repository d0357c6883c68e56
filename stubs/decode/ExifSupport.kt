// Stands in for the image loader's EXIF helpers under renamed names: the MIME types whose EXIF is read, a source's resource metadata, and an EXIF stream.
package decode

import java.io.FilterInputStream
import java.io.InputStream

object ExifSupport {
  @JvmStatic
  val supportedMimeTypes: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** A source that comes from an Android resource, at the resource's density. */
class ResourceMetadata(val packageName: String, val resId: Int, val density: Int) : xy.i_2()

/** The stream the EXIF reader reads; closing it leaves the source under it open. */
class ExifInputStream(input: InputStream) : FilterInputStream(input) {
  override fun close() {}
}
