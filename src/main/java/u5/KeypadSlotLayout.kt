package u5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.button.ButtonModel
import components.Button

/** A button in a slot beside the keypad. */
fun KeypadSlotLayout(button: ButtonModel, weight: Float, modifier: Modifier, composer: Composer, changed: Int, default: Int) = Button(button)
