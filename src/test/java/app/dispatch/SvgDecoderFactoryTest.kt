/*
 * Writes SVG text into temporary files and decodes them through the SVG decoder factory from the
 * application component, comparing bitmap sizes and sample pixels. The tests show that a viewBox,
 * when present, sets the drawn size over width and height. They show that fitting keeps the aspect
 * ratio, and that the factory takes a source only when its content or its MIME type says SVG.
 */
package app.dispatch

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import app.App
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SvgDecoderFactoryTest {
  private val app = RuntimeEnvironment.getApplication() as App
  private val decoders = app.component().svgDecoderFactory

  private fun source(text: String): FileResponseBody {
    val file = File.createTempFile("image", ".bin", app.cacheDir).apply { writeText(text) }
    return FileResponseBody(rv.a0_2(file.toOkioPath()), rv.o_2.a, file.name, null)
  }

  private fun decode(text: String, options: we.n_2): android.graphics.Bitmap = runBlocking {
    // The content type is generic binary, so the factory has to recognise SVG from the file's
    // content; the !! fails the test if it does not.
    val decoder = decoders.create(qe.n_2(source(text), "application/octet-stream"), options)!!
    ((decoder.decode() as DrawableResult).drawable as BitmapDrawable).bitmap
  }

  @Test
  fun aSniffedSvgIsDrawnAtItsViewBoxSizeOrFittedToTheRequestedOne() {
    val svg = """<?xml version="1.0"?><svg xmlns="http://www.w3.org/2000/svg" width="10" height="10" viewBox="0 0 100 50">""" +
      """<rect x="0" y="0" width="50" height="50" fill="#ff0000"/></svg>"""

    val own = decode(svg, we.n_2(app))
    // With a viewBox of 100 by 50 the bitmap is 100 by 50, ignoring the width and height of 10.
    // The 50-wide red square fills the left half, so x 25 is red and x 75 is transparent.
    assertEquals(listOf(100, 50), listOf(own.width, own.height))
    assertEquals(Color.RED, own.getPixel(25, 25))
    assertEquals(Color.TRANSPARENT, own.getPixel(75, 25))

    val fit = decode(svg, we.n_2(app).apply { size = we.n_2.Size(200, 200) })
    // Fitting 100 by 50 into 200 by 200 scales by 2, giving 200 by 100.
    assertEquals(listOf(200, 100), listOf(fit.width, fit.height))
    val fill = decode(svg, we.n_2(app).apply { size = we.n_2.Size(200, 200); scale = we.n_2.Scale.FILL })
    // FILL uses the larger ratio: 200 over 50 is 4, giving 400 by 200. The square grows to 200 by
    // 200, so pixel (150, 150) is red.
    assertEquals(listOf(400, 200), listOf(fill.width, fill.height))
    assertEquals(Color.RED, fill.getPixel(150, 150))
  }

  @Test
  fun withoutAViewBoxTheDrawingScalesFromItsOwnSize() {
    val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="10" height="10"><rect width="5" height="10" fill="#ff0000"/></svg>"""

    val bitmap = decode(svg, we.n_2(app).apply { size = we.n_2.Size(40, 40) })

    // Without a viewBox the 10 by 10 drawing is scaled by 4 to 40 by 40. The 5-wide red rect then
    // covers x below 20, so x 15 is red and x 30 is transparent.
    assertEquals(listOf(40, 40), listOf(bitmap.width, bitmap.height))
    assertEquals(Color.RED, bitmap.getPixel(15, 30))
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(30, 30))
  }

  @Test
  fun onlySvgContentOrTypeIsTaken() {
    val options = we.n_2(app)
    // HTML content with an HTML type, and GIF bytes with no type, both give null.
    assertNull(decoders.create(qe.n_2(source("<html><body>no image</body></html>"), "text/html"), options))
    assertNull(decoders.create(qe.n_2(source("GIF89a"), null), options))
    // An SVG MIME type is enough even when the content is not SVG.
    assertNotNull(decoders.create(qe.n_2(source("anything"), "image/svg+xml"), options))
  }
}
