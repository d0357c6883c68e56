/*
 * Checks that RawBatchEvent compares and hashes its byte arrays by content, so RawBatchEvent.EMPTY
 * matches a fresh empty array, and that it prints them as lists.
 */
package batch

import org.junit.Assert.assertEquals
import org.junit.Test

class RawBatchEventTest {

    @Test
    fun equalByContents() {
        val event = RawBatchEvent(byteArrayOf(1), RawBatchEvent.EMPTY)
        assertEquals(RawBatchEvent(byteArrayOf(1), ByteArray(0)), event)
        assertEquals(RawBatchEvent(byteArrayOf(1), ByteArray(0)).hashCode(), event.hashCode())
        assertEquals("RawBatchEvent(data=[1], metadata=[])", event.toString())
    }
}
