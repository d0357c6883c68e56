package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.generated.icon.IconDrawables
import build.wallet.statemachine.core.Icon
import icon.IconButtonModel

/** A button drawn as its icon, labelled with the icon's word; a press runs its click when it is enabled. */
@Composable
fun IconButton(model: IconButtonModel) {
  val onClick = model.onClick.onClick
  currentComposer.button(buttonWord(model.iconModel.icon)) { if (model.enabled) onClick() }
}

/** The word on a button that shows only an icon: what the icon means there, else its name without the size. */
fun buttonWord(icon: Icon): String = when (icon) {
  Icon.SmallIconArrowLeft, Icon.SmallIconCaretLeft -> "Back"
  Icon.SmallIconX -> "Close"
  Icon.TabIconProfile -> "Settings"
  else -> icon.name.replace(Regex("^(Small|Medium|Large|Tab)Icon"), "")
}

/** An icon, drawn by its name. */
@Composable
fun IconImage(icon: Icon) = currentComposer.image(icon.name, IconDrawables.drawable(icon))
