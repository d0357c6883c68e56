/*
 * Checks that message codes equal the entries' positions and that invoking the entry with code
 * 0x12 gives its text.
 */
package sdk.logging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkInternalMessageTest {

    @Test
    fun givesTheMessageForACode() {
        assertEquals(SdkInternalMessage.entries.indices.toList(), SdkInternalMessage.entries.map { it.code })
        val noView = SdkInternalMessage.entries.first { it.code == 0x12 }
        assertTrue(noView().startsWith("A RUM event was detected, but no view is active."))
    }
}
