package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.button.ButtonModel

/** A button with its text; a press runs its click. */
@Composable
fun Button(model: ButtonModel) = currentComposer.button(model.text, model.onClick)
