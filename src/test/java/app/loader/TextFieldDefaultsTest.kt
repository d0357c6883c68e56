/*
 * Checks that the default text field decoration calls the inner field content it is given.
 */
package app.loader

import androidx.compose.runtime.Composer
import org.junit.Assert.assertTrue
import org.junit.Test

class TextFieldDefaultsTest {
  @Test
  fun defaultDecorationDrawsTheInnerField() {
    var drawn = false
    val inner: Function2<Composer, Int, Unit> = { _, _ -> drawn = true }
    TextFieldDefaults.defaultStyle.invoke(inner, Composer(), 0)
    assertTrue(drawn)
  }
}
