/*
 * Invokes a restart lambda with a test composer and checks that it draws the item with the label
 * it captured.
 */
package app.loader

import androidx.compose.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendCallLambdaTest {
  @Test
  fun rerunDrawsTheItemWithItsCapturedText() {
    val composer = Composer()
    val restart = SuspendCallLambda(
      modifiers.EmptyModifier.INSTANCE, "Savings", styles.NameStyle(), text.LabelText(), keypad.ListItem(), fonts.FontSize(),
      layout.ItemStyle(), layout.ItemSize(), styles.SlotStyle(), object : functions.SlotCallback<Any?, Any?> {}, 0, 0,
    )
    restart.invoke(composer, 99)
    assertEquals(listOf("Savings"), composer.record.map { it.text })
  }
}
