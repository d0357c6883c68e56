/*
 * Checks that FileTextReader with kind 0 returns a file's lines and with other kinds its whole
 * text, in the given charset.
 */
package diagnostics

import java.io.File
import java.nio.charset.StandardCharsets
import org.junit.Assert.assertEquals
import org.junit.Test

class FileTextReaderTest {
  @Test
  fun kindZeroGivesLinesAndOtherKindsTheWholeText() {
    val file = File.createTempFile("reader", ".txt").apply { deleteOnExit() }
    // é is two bytes in UTF-8, so the expected strings also check that the charset is applied.
    file.writeText("first\nsécond\n", StandardCharsets.UTF_8)

    assertEquals(listOf("first", "sécond"), FileTextReader(0, StandardCharsets.UTF_8).invoke(file))
    assertEquals("first\nsécond\n", FileTextReader(1, StandardCharsets.UTF_8).invoke(file))
    file.writeText("")
    // An empty file gives an empty list, not a list with one empty line.
    assertEquals(emptyList<String>(), FileTextReader(0, StandardCharsets.UTF_8).invoke(file))
  }
}
