package app.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.WindowInsets
import alignment.Alignments
import app.button.ButtonModel
import app.compose.ButtonSheetConfig
import app.compose.ComposableCall
import app.compose.IdentityLambda
import app.sheet.LocalSheetCloser
import app.sheets.ComposableSheetWrapper
import app.sheets.ContentWrapperLambda
import build.wallet.statemachine.core.ConfirmationSheetBodyModel
import components.Button
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import app.compose.screens.Header
import app.ui.widgets.TimerRing
import build.wallet.statemachine.core.TimerDirection
import app.generated.icon.TextStyleTokens
import app.labels.TextComposables
import build.wallet.statemachine.settings.full.mobilepay.MobilePayStatusModel
import mobilepay.MobilePayStatusContent

/** The toolbar of the app's mobile pay content, whose back arrow a back press reaches too. */
fun MobilePayStatusScreen(model: MobilePayStatusModel, composer: Composer, changed: Int) {
  BackHandler(onBack = model.onBack)
  MobilePayStatusContent(model)
}

/** A screen drawn as its header: the back arrow, then the title if there is one. */
@Composable
fun TitledScreen(title: String?, onBack: () -> Unit) = Header(onBack, title)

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

/**
 * A confirmation in a sheet, on the wrapper's surface and laid out by the sheet layout: the title, the explanation,
 * then the buttons, which give way to what the sheet says once confirmed; Cancel and Done close the sheet.
 */
@Composable
fun ConfirmationSheet(model: ConfirmationSheetBodyModel) {
  val composer = currentComposer
  val closer = LocalSheetCloser.current
  val scope = rememberCoroutineScope()
  val confirmed = remember { mutableStateOf(false) }
  val close = ButtonModel("Cancel") { scope.launch { closer.closeSheet() } }
  val none: (Composer, Int) -> Unit = { _, _ -> }
  val buttons: (Composer, Int) -> Unit = { c, _ ->
    ComposableCall(confirmed.value, Modifier, ButtonSheetConfig, Alignments.boxAlignment, "Confirmation", IdentityLambda,
      { _: Any?, done: Any?, _: Composer, _: Int ->
        if (done == true) {
          composer.text(model.confirmedText)
          Button(ButtonModel("Done", close.onClick))
        } else {
          Button(ButtonModel(model.confirmButton.text) {
            model.confirmButton.onClick()
            confirmed.value = true
          })
          Button(close)
        }
      }, 0, 0)(c, 0)
  }
  val layout: (Composer, Int) -> Unit = { c, _ ->
    ComposableSheetWrapper(Modifier, { _, _ -> Header(null, model.title) }, { _, _ -> composer.text(model.explanation) }, { _, _, _ -> },
      none, none, none, none, true, 0f, buttons, none, WindowInsets, 0, 0)(c, 0)
  }
  ContentWrapperLambda(Modifier, layout, 0L, 0L, 24f, none, 0)(composer, 0)
}
