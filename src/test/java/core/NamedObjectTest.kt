/*
 * Checks that a NamedObject subclass prints as its simple class name and that separate instances
 * hash the same.
 */
package core

import org.junit.Assert.assertEquals
import org.junit.Test

class NamedObjectTest {
    class Loading : NamedObject()

    @Test
    fun isNamedAndHashedByItsType() {
        assertEquals("Loading", Loading().toString())
        assertEquals(Loading().hashCode(), Loading().hashCode())
    }
}
