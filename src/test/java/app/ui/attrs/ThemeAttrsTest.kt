/*
 * Checks that ThemeAttrs.attrIds is in ascending order, which obtainStyledAttributes requires of
 * the ids it reads.
 */
package app.ui.attrs

import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeAttrsTest {

    @Test
    fun attributeIdsAreSortedAsStyledAttributesNeed() {
        assertEquals(ThemeAttrs.attrIds.sorted(), ThemeAttrs.attrIds.toList())
    }
}
