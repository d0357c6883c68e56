/*
 * Shows the mobile pay status screen's toolbar and sets only its leading content: a back button
 * whose small left-arrow icon sits on a circle background and whose click calls model.onBack.
 */
package mobilepay

import accessory.ButtonAccessory
import androidx.compose.runtime.Composable
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.settings.full.mobilepay.MobilePayStatusModel
import click.ClickModel
import icon.CircleBackground
import icon.IconButtonModel
import icon.IconSize
import iconmodel.iconModel
import toolbar.Toolbar
import toolbar.ToolbarAccessory

@Composable
internal fun MobilePayStatusContent(
  model: MobilePayStatusModel,
) {
  // The arrow uses IconSize.Accessory while its circle background is sized with IconSize.Regular.
  Toolbar(
    leadingContent = {
      ToolbarAccessory(
        ButtonAccessory(
          IconButtonModel(
            iconModel(
              Icon.SmallIconArrowLeft,
              IconSize.Accessory,
              CircleBackground(IconSize.Regular),
            ),
            ClickModel(onClick = model.onBack),
            true,
          )
        )
      )
    }
  )
}
