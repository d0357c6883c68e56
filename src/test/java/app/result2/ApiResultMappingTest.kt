/*
 * Checks how TextOverflow.runApiCall maps the outcomes of its two lambdas to Ok or to typed
 * errors. It also checks that ClientError and ServerError reject a c_2 whose status lies outside
 * their range.
 */
package app.result2

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import layout.TextOverflow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import up.c_2

class ApiResultMappingTest {
  /**
   * The first lambda gives a c_2 with the given status and the text {}, and read defaults to
   * returning its body.
   */
  private fun run(status: Int, read: (c_2) -> Any = { it.body }) = runBlocking {
    TextOverflow.runApiCall({ c_2(status, "{}") }, { read(it) })
  }

  @Test
  fun responsesAndFailuresMapToTheirErrors() {
    assertEquals(Ok("{}"), run(200))
    // 404 maps to ClientError, 503 to ServerError and 302 to UnhandledResponseError.
    assertTrue(run(404).getError() is ClientError)
    assertTrue(run(503).getError() is ServerError)
    assertTrue(run(302).getError() is UnhandledResponseError)
    // A SerializationException thrown while reading a 200 becomes SerializationError instead of
    // escaping.
    assertTrue(run(200) { throw SerializationException("bad") }.getError() is SerializationError)
    // An IOException from the first lambda becomes NetworkError.
    val offline = runBlocking { TextOverflow.runApiCall<Any>({ throw IOException("down") }, { it }) }
    assertTrue(offline.getError() is NetworkError)
  }

  @Test
  fun errorsRejectAResponseOfTheWrongRange() {
    // ServerError refuses 404 and ClientError refuses 500, each with IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { ServerError(c_2(404, "")) }
    assertThrows(IllegalArgumentException::class.java) { ClientError(c_2(500, "")) }
  }
}
