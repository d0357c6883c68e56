/*
 * Checks that two separate EqualityMarker instances are equal with equal hashes, while a plain Any
 * is not equal to one.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EqualityMarkerTest {

    @Test
    fun allMarkersAreEqual() {
        assertEquals(EqualityMarker(), EqualityMarker())
        assertEquals(EqualityMarker().hashCode(), EqualityMarker().hashCode())
        assertNotEquals(EqualityMarker(), Any())
    }
}
