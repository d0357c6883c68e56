/*
 * Checks that an IntOffset copied from Zero with negative x and y keeps both values apart, so
 * changing y leaves x at -3.
 */
package geometry

import org.junit.Assert.assertEquals
import org.junit.Test

class IntOffsetTest {

    @Test
    fun packsXAndYIntoOneLong() {
        val offset = IntOffset.Zero.copy(x = -3, y = -7)
        assertEquals("(-3, -7)", offset.toString())
        assertEquals("(-3, 5)", offset.copy(y = 5).toString())
        assertEquals(-7, offset.y)
    }
}
