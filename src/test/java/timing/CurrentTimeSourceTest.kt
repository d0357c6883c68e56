/*
 * Checks that CurrentTimeSource() gives a value between two reads of System.currentTimeMillis
 * taken around the call.
 */
package timing

import org.junit.Assert.assertTrue
import org.junit.Test

class CurrentTimeSourceTest {

    @Test
    fun givesWallClockMillis() {
        val before = System.currentTimeMillis()
        val now = CurrentTimeSource()
        assertTrue(now in before..System.currentTimeMillis())
    }
}
