package app.ui.common

import accessory.ButtonAccessory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.widgets.TimerRing
import build.wallet.statemachine.core.TimerDirection
import app.generated.icon.TextStyleTokens
import app.labels.TextComposables
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.settings.full.mobilepay.MobilePayStatusModel
import click.ClickModel
import icon.CircleBackground
import icon.IconButtonModel
import icon.IconSize
import iconmodel.iconModel
import mobilepay.MobilePayStatusContent
import toolbar.Toolbar
import toolbar.ToolbarAccessory

fun MobilePayStatusScreen(model: MobilePayStatusModel, composer: Composer, changed: Int) = MobilePayStatusContent(model)

/** A screen drawn as its toolbar: the back arrow, then the title if there is one. */
@Composable
fun TitledScreen(title: String?, onBack: () -> Unit) {
  Toolbar(
    leadingContent = {
      ToolbarAccessory(
        ButtonAccessory(
          IconButtonModel(
            iconModel(Icon.SmallIconArrowLeft, IconSize.Accessory, CircleBackground(IconSize.Regular)),
            ClickModel(onClick = onBack),
            true,
          )
        )
      )
    },
    middleContent = title?.let { { Title(it) } },
  )
}

@Composable
fun Title(text: String) = TextComposables.PlainText(text, null, TextStyleTokens.Title1, 0, null, 0L, null, currentComposer, 0, 0)

/** The timer's track ring: its background, then the ring arc. */
fun TimerTrackRing(
  modifier: Modifier,
  progress: Float,
  backgroundColor: Long,
  ringColor: Long,
  sweepAngle: Float,
  composer: Composer,
  changed: Int,
  default: Int,
) = TimerRing(modifier, progress, TimerDirection.Clockwise, backgroundColor, sweepAngle, ringColor, sweepAngle, composer, changed, default)
