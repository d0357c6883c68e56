/*
 * Checks that a RendererOptionProperty stores what is set until its options turn read-only. After
 * that, setting throws IllegalStateException and the stored value stays.
 */
package observable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import renderer.RendererOptionProperty
import renderer.RendererOptions

class ObservablePropertyTest {
    /**
     * Only used so that ::name can serve as the property reference that the accessors take.
     */
    private val name = "verbose"

    @Test
    fun holdsAValueUntilTheOptionsAreReadOnly() {
        val options = RendererOptions()
        val property = RendererOptionProperty(options, 1)
        property.setValue(2, ::name)
        assertEquals(2, property.getValue(this, ::name))
        options.readOnly = true
        assertThrows(IllegalStateException::class.java) { property.setValue(3, ::name) }
        assertEquals(2, property.getValue(this, ::name))
    }
}
