/*
 * Checks that TaggedBytes equality and hash codes follow the array contents and the tag. Separate
 * arrays holding the same bytes count as equal, and so do two null arrays with one tag, while a
 * different tag makes them unequal.
 */
package keys

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TaggedBytesTest {

    @Test
    fun equalByBytesAndTag() {
        assertEquals(TaggedBytes(byteArrayOf(1), 4), TaggedBytes(byteArrayOf(1), 4))
        assertEquals(TaggedBytes(byteArrayOf(1), 4).hashCode(), TaggedBytes(byteArrayOf(1), 4).hashCode())
        assertEquals(TaggedBytes(null, 4), TaggedBytes(null, 4))
        assertNotEquals(TaggedBytes(byteArrayOf(1), 4), TaggedBytes(byteArrayOf(1), 5))
    }
}
