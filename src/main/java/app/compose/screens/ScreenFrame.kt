package app.compose.screens

import accessory.ButtonAccessory
import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.button.ButtonModel
import app.gesture.DoubleTapTimeoutCheck
import app.gesture.FirstAndSecondDoubleTap
import app.gesture.FirstSecondAndThirdDoubleTap
import app.gesture.GestureState
import app.gesture.TwoFingerTapTimeoutCheck
import app.gesture.WaitingForFirstTwoFingerTap
import app.gesture.WaitingForSecondTwoFingerTap
import app.gesture.WaitingForThirdTwoFingerTap
import app.model.list.ListItemModel
import app.numberformat.KeyAction
import app.sheet.SheetContent
import app.slider.AmountSliderModel
import app.textfield.model.TextFieldModel
import app.timer.TimerComposables
import app.ui.common.Title
import app.ui.logs.ListItemScreen
import app.ui.scroll.TouchOwner
import app.ui.tabs.Tabs
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.SheetModel
import build.wallet.statemachine.core.TabBarModel
import build.wallet.statemachine.core.form.FormMainContentModel
import click.ClickModel
import components.Button
import components.IconImage
import compose.keypad.rows.Keypad
import drawing.AmountSlider
import form.content.DataItemContent
import icon.CircleBackground
import icon.IconButtonModel
import icon.IconSize
import iconmodel.iconModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant
import textfield.TextField
import toolbar.Toolbar
import toolbar.ToolbarAccessory
import ui.EmptyModifier

/** A part of a screen: composed with the composer it is given. */
typealias Slot = (Composer, Int) -> Unit

/**
 * The screen and its parts. Each is a composable that one of this package's restart lambdas composes again with the
 * arguments it captured, and the screens compose each part through its lambda:
 * - the frame (ScreenContentLambda): its parts, the sheet the screen opens, and the double and two-finger taps that
 *   the host forwards;
 * - the parts (ScreenPresentationLambda): the header, the body and the footer, and the overlay over them;
 * - the header (ScreenActionLambda): back, the title and its subtitle, and a trailing action;
 * - the body (ScreenBodyLambda): an icon, the headline and subline, texts, a list of rows, a field, a slider, data,
 *   a timer, a card and content of its own;
 * - the footer (ScreenFooterLambda): the keypad, the primary button or content, the secondary button, a row of
 *   buttons, a caption and the tab bar;
 * - the form (ScreenFormLambda): a header and a body from their arguments, then its footer.
 */
object ScreenFrame : ScreenComposables {
  @Suppress("UNCHECKED_CAST")
  override fun composeWith4(a1: Any?, a2: Any?, a3: Any?, a4: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(PARTS)
    (a1 as Slot?)?.invoke(composer, 0)
    (a2 as Slot?)?.invoke(composer, 0)
    (a3 as Slot?)?.invoke(composer, 0)
    (a4 as Slot?)?.invoke(composer, 0)
    composer.endRestartGroup().block = ScreenPresentationLambda(this, a1, a2, a3, a4, changed, 0)
  }

  @Suppress("UNCHECKED_CAST")
  override fun composeWith7(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(FRAME)
    ScreenPresentationLambda(this, a1, a2, a3, a4, 0, 0)(composer, 0)
    // The sheet and the taps each keep what they remember in a group of their own, so a sheet that opens or closes
    // leaves the taps' state where it was; each sheet has a group of its own, so a sheet opens with a state of its own.
    composer.startGroup(a5?.hashCode() ?: SHEET)
    (a5 as SheetModel?)?.let { SheetContent(model = it) }
    composer.endGroup(false)
    composer.startGroup(TAPS)
    if (a6 != null || a7 != null) Taps(a6 as (() -> Unit)?, a7 as (() -> Unit)?, composer)
    composer.endGroup(false)
    composer.endRestartGroup().block = ScreenContentLambda(this, a1, a2, a3, a4, a5, a6, a7, changed)
  }

  @Suppress("UNCHECKED_CAST")
  override fun composeWith6(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(HEADER)
    val onBack = a2 as (() -> Unit)?
    if (onBack != null) BackHandler(onBack = onBack)
    Toolbar(
      leadingContent = onBack?.let {
        {
          ToolbarAccessory(ButtonAccessory(IconButtonModel(iconModel(a3 as Icon, IconSize.Accessory, CircleBackground(IconSize.Regular)), ClickModel(onClick = it), true)))
        }
      },
      middleContent = {
        (a4 as String?)?.let { Title(it) }
        (a5 as String?)?.let { composer.text(it) }
      },
      trailingContent = (a6 as ButtonModel?)?.let { { Button(it) } },
    )
    composer.endRestartGroup().block = ScreenActionLambda(this, a1, a2, a3, a4, a5, a6, changed)
  }

  @Suppress("UNCHECKED_CAST")
  override fun composeWith12(
    a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?,
    a12: Any?, composer: Composer, changed: Int, changed1: Int,
  ) {
    composer.startRestartGroup(BODY)
    (a2 as Icon?)?.let { IconImage(it) }
    (a3 as String?)?.let { Title(it) }
    (a4 as String?)?.let { composer.text(it) }
    (a5 as List<String>?)?.forEach { composer.text(it) }
    (a6 as List<ListItemModel>?)?.let { rows -> LazyColumn { rows.forEach { row -> item { ListItemScreen(row, composer, 0) } } } }
    (a7 as TextFieldModel?)?.let { TextField(it) }
    (a8 as AmountSliderModel?)?.let { AmountSlider(it) }
    (a9 as List<FormMainContentModel.DataList.Data>?)?.forEach { DataItemContent(v1.j_2.c, it, 0, 0).invoke(composer, 0) }
    (a10 as FormMainContentModel.Timer?)?.let { TimerComposables.TimerForm(EmptyModifier.INSTANCE, it, composer, 0, 0) }
    (a11 as (() -> Unit)?)?.invoke()
    (a12 as Slot?)?.invoke(composer, 0)
    composer.endRestartGroup().block = ScreenBodyLambda(this, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, changed, changed1)
  }

  @Suppress("UNCHECKED_CAST")
  override fun composeWith8(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(FOOTER)
    (a2 as ((KeyAction) -> Unit)?)?.let { Keypad(it) }
    (a3 as ButtonModel?)?.let { Button(it) }
    (a4 as ((ColumnScope, Composer, Int) -> Unit)?)?.let { Column { it(this, composer, 0) } }
    (a5 as ButtonModel?)?.let { Button(it) }
    (a6 as List<ButtonModel>?)?.forEach { Button(it) }
    (a7 as String?)?.let { composer.text(it) }
    (a8 as TabBarModel?)?.let { Tabs(it, composer) }
    composer.endRestartGroup().block = ScreenFooterLambda(this, a1, a2, a3, a4, a5, a6, a7, a8, changed)
  }

  override fun composeWith18(
    a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?,
    a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, composer: Composer, changed: Int,
    changed1: Int,
  ) {
    composer.startRestartGroup(FORM)
    ScreenActionLambda(this, a1, a2, a3, a4, a5, a6, 0)(composer, 0)
    ScreenBodyLambda(this, a1, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, 0, 0)(composer, 0)
    @Suppress("UNCHECKED_CAST")
    (a18 as Slot?)?.invoke(composer, 0)
    composer.endRestartGroup().block = ScreenFormLambda(
      this, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, changed, changed1,
    )
  }

  /**
   * Hands the host a touch owner that follows the taps: a first touch, then either a second touch after it lifted (a
   * double tap) or a second finger and the lift (a two-finger tap). The check of each sequence runs once it is
   * complete, and fires the callback when its taps came soon enough.
   */
  @Suppress("UNCHECKED_CAST")
  private fun Taps(onDoubleTap: (() -> Unit)?, onTwoFingerTap: (() -> Unit)?, composer: Composer) {
    val state = remember { mutableStateOf<GestureState>(WaitingForFirstTwoFingerTap.Instance) } as k1.MutableState<GestureState>
    composer.touchInput(TapFollower(state))
    val taps = state.value
    val check: Any = when (taps) {
      is FirstAndSecondDoubleTap -> DoubleTapTimeoutCheck(taps, lr.Function0 { onDoubleTap?.invoke() }, state, null)
      is FirstSecondAndThirdDoubleTap -> TwoFingerTapTimeoutCheck(taps, lr.Function0 { onTwoFingerTap?.invoke() }, state, null)
      else -> return
    }
    LaunchedEffect(taps, check as suspend CoroutineScope.() -> Unit)
  }

  private class TapFollower(private val state: k1.MutableState<GestureState>) : TouchOwner {
    override fun onTouchEvent(event: MotionEvent): Boolean {
      val at = Instant.fromEpochMilliseconds(event.eventTime)
      val taps = state.value
      state.value = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> when (taps) {
          is WaitingForSecondTwoFingerTap -> FirstAndSecondDoubleTap(taps.first, at)
          is FirstAndSecondDoubleTap -> FirstAndSecondDoubleTap(taps.second, at)
          else -> WaitingForSecondTwoFingerTap(at)
        }
        MotionEvent.ACTION_POINTER_DOWN -> if (taps is WaitingForSecondTwoFingerTap) WaitingForThirdTwoFingerTap(taps.first, at) else taps
        MotionEvent.ACTION_UP -> if (taps is WaitingForThirdTwoFingerTap) FirstSecondAndThirdDoubleTap(taps.first, taps.second, at) else taps
        else -> taps
      }
      return true
    }
  }

  private const val FRAME = 1
  private const val HEADER = 2
  private const val BODY = 3
  private const val FOOTER = 4
  private const val FORM = 5
  private const val SHEET = 6
  private const val TAPS = 7
  private const val PARTS = 8
}

/** The screen: its header, body and footer, the overlay over them, the sheet it opens, and the taps it takes. */
fun Frame(
  header: Slot? = null,
  body: Slot? = null,
  footer: Slot? = null,
  overlay: Slot? = null,
  sheet: SheetModel? = null,
  onDoubleTap: (() -> Unit)? = null,
  onTwoFingerTap: (() -> Unit)? = null,
) = ScreenContentLambda(ScreenFrame, header, body, footer, overlay, sheet, onDoubleTap, onTwoFingerTap, 0)(currentComposer, 0)

/** The header: back (with its icon) while there is a back action, the title and subtitle, and a trailing button. */
fun Header(
  onBack: (() -> Unit)?,
  title: String? = null,
  subtitle: String? = null,
  trailing: ButtonModel? = null,
  backIcon: Icon = Icon.SmallIconArrowLeft,
) = ScreenActionLambda(ScreenFrame, Modifier, onBack, backIcon, title, subtitle, trailing, 0)(currentComposer, 0)

/** The body: whichever of its parts it is given, in this order. */
fun Body(
  icon: Icon? = null,
  headline: String? = null,
  subline: String? = null,
  texts: List<String>? = null,
  rows: List<ListItemModel>? = null,
  field: TextFieldModel? = null,
  slider: AmountSliderModel? = null,
  data: List<FormMainContentModel.DataList.Data>? = null,
  timer: FormMainContentModel.Timer? = null,
  card: (() -> Unit)? = null,
  content: Slot? = null,
) = ScreenBodyLambda(ScreenFrame, Modifier, icon, headline, subline, texts, rows, field, slider, data, timer, card, content, 0, 0)(currentComposer, 0)

/** The footer as a part of its own: whichever of its parts it is given, in this order. */
fun footer(
  onKeyPress: ((KeyAction) -> Unit)? = null,
  primary: ButtonModel? = null,
  primaryContent: ((ColumnScope, Composer, Int) -> Unit)? = null,
  secondary: ButtonModel? = null,
  buttons: List<ButtonModel>? = null,
  caption: String? = null,
  tabBar: TabBarModel? = null,
): Slot = ScreenFooterLambda(ScreenFrame, Modifier, onKeyPress, primary, primaryContent, secondary, buttons, caption, tabBar, 0)

/** The footer, composed in place. */
fun Footer(
  onKeyPress: ((KeyAction) -> Unit)? = null,
  primary: ButtonModel? = null,
  primaryContent: ((ColumnScope, Composer, Int) -> Unit)? = null,
  secondary: ButtonModel? = null,
  buttons: List<ButtonModel>? = null,
  caption: String? = null,
  tabBar: TabBarModel? = null,
) = footer(onKeyPress, primary, primaryContent, secondary, buttons, caption, tabBar)(currentComposer, 0)

/** A form: the header and the body from their parts, then the footer. */
fun Form(
  onBack: (() -> Unit)?,
  title: String? = null,
  subtitle: String? = null,
  trailing: ButtonModel? = null,
  backIcon: Icon = Icon.SmallIconArrowLeft,
  icon: Icon? = null,
  headline: String? = null,
  subline: String? = null,
  texts: List<String>? = null,
  rows: List<ListItemModel>? = null,
  field: TextFieldModel? = null,
  slider: AmountSliderModel? = null,
  data: List<FormMainContentModel.DataList.Data>? = null,
  timer: FormMainContentModel.Timer? = null,
  card: (() -> Unit)? = null,
  content: Slot? = null,
  footer: Slot? = null,
) = ScreenFormLambda(
  ScreenFrame, Modifier, onBack, backIcon, title, subtitle, trailing, icon, headline, subline, texts, rows, field, slider, data,
  timer, card, content, footer, 0, 0,
)(currentComposer, 0)
