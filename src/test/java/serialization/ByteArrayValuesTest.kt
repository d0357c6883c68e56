/*
 * Checks that InlineByteArray keeps its own copy of the bytes and that isInline tells the inline
 * kind from the external one.
 */
package serialization

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import values.TypedValue

class ByteArrayValuesTest {

    @Test
    fun byteArraysKeepACopyAndTellInlineFromExternal() {
        val definition = object : TypedValue.Definition {}
        val source = byteArrayOf(1, 2)
        val inline = InlineByteArray(definition, source)
        val external = ExternalByteArray(definition, source)
        // Changing the source after construction leaves the inline bytes at 1, 2.
        source[0] = 9
        assertArrayEquals(byteArrayOf(1, 2), inline.bytes)
        assertEquals(listOf(true, false), listOf(inline.isInline, external.isInline))
    }
}
