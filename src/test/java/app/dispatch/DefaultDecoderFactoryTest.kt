/*
 * Writes small red JPEG files to the cache folder and decodes them through the image decoder
 * factory from the application component. It checks that an EXIF orientation turns the bitmap and
 * that a requested size smaller than the image gives a sampled-down result.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import app.App
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DefaultDecoderFactoryTest {
  private val app = RuntimeEnvironment.getApplication() as App
  private val decoders = app.component().imageDecoderFactory

  /**
   * The file name carries width, height and orientation, so each variant gets its own file; with a
   * null orientation no EXIF tag is written.
   */
  private fun jpeg(width: Int, height: Int, orientation: Int?): File {
    val file = File(app.cacheDir, "image-$width-$height-$orientation.jpg")
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    // The image is written at JPEG quality 90; only size, orientation and the sampled flag are
    // checked later, not colours.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    if (orientation != null) {
      ExifInterface(file.absolutePath).apply { setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString()) }.saveAttributes()
    }
    return file
  }

  private fun decode(file: File, options: we.n_2): DrawableResult = runBlocking {
    val source = FileResponseBody(rv.a0_2(file.toOkioPath()), rv.o_2.a, file.name, null)
    decoders.create(qe.n_2(source, "image/jpeg"), options).decode() as DrawableResult
  }

  @Test
  fun anExifRotationTurnsTheDecodedBitmap() {
    val result = decode(jpeg(40, 20, ExifInterface.ORIENTATION_ROTATE_90), we.n_2(app))

    val bitmap = (result.drawable as BitmapDrawable).bitmap
    // A 40 by 20 image with ROTATE_90 comes back 20 wide and 40 high, and at full size it is not
    // marked sampled.
    assertEquals(listOf(20, 40), listOf(bitmap.width, bitmap.height))
    assertFalse(result.isSampled)
  }

  @Test
  fun aSizeSmallerThanTheImageSamplesItDown() {
    val options = we.n_2(app).apply { size = we.n_2.Size(25, 25) }

    val result = decode(jpeg(100, 100, null), options)

    val bitmap = (result.drawable as BitmapDrawable).bitmap
    assertTrue(result.isSampled)
    // The 100 by 100 image requested at 25 by 25 is decoded at exactly 25 by 25 and marked
    // sampled.
    assertEquals(listOf(25, 25), listOf(bitmap.width, bitmap.height))
  }
}
