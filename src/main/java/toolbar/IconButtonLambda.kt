/*
 * Stores the arguments of an IconButton call so the composable can be invoked again with a new
 * Composer. On invoke, the stored values go through in their original order. The first
 * changed-flags word has 1 ORed into it and is passed through updateChangedFlags, while the second
 * flags word is forwarded as it is.
 */
package toolbar

import action.ClickAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import build.wallet.statemachine.core.Icon
import components.IconButton
import kotlin.jvm.internal.Lambda
import widget.IconButtonConfig
import widget.IconButtonState

class IconButtonLambda(
  val contentDescription: String,
  val modifier: Modifier,
  val enabled: Boolean,
  val interactionSource: Boolean,
  val icon: Icon,
  val shape: IconButtonState,
  val colors: IconButtonConfig,
  val elevation: Float,
  val border: String,
  val onClick: ClickAction,
  val changed: Int,
  val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    IconButton(
      contentDescription,
      modifier,
      enabled,
      interactionSource,
      icon,
      shape,
      colors,
      elevation,
      border,
      onClick,
      composer,
      updateChangedFlags(changed or 1),
      changed1,
    )
  }
}
