/*
 * Checks that a content URI trigger compares by its URI's value and its descendant flag. Two
 * separately parsed equal URIs make equal triggers with equal hash codes, while flipping the flag
 * makes them unequal.
 */
package work

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentUriTriggerTest {

    @Test
    fun equalByUriAndDescendantFlag() {
        val uri = Uri.parse("content://media/images")
        assertEquals(ContentUriTrigger(true, uri), ContentUriTrigger(true, Uri.parse("content://media/images")))
        assertEquals(ContentUriTrigger(true, uri).hashCode(), ContentUriTrigger(true, uri).hashCode())
        assertNotEquals(ContentUriTrigger(true, uri), ContentUriTrigger(false, uri))
    }
}
