package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.generated.icon.IconDrawables
import build.wallet.statemachine.core.Icon
import icon.IconButtonModel

/** A button drawn as its icon; a press runs its click when it is enabled. */
@Composable
fun IconButton(model: IconButtonModel) {
  val onClick = model.onClick.onClick
  currentComposer.button(model.iconModel.icon.name) { if (model.enabled) onClick() }
}

/** An icon, drawn by its name. */
@Composable
fun IconImage(icon: Icon) = currentComposer.image(icon.name, IconDrawables.drawable(icon))
