package app.ui.recovery

import androidx.compose.runtime.Composer
import app.numberformat.KeyAction
import app.timer.TimerComposables
import app.ui.common.TitledScreen
import build.wallet.statemachine.recovery.inprogress.waiting.AppDelayNotifyInProgressBodyModel
import compose.keypad.rows.keyLabel
import ui.EmptyModifier

/** The timer of the delay, under a toolbar whose back arrow exits. */
fun AppDelayNotifyInProgressScreen(model: AppDelayNotifyInProgressBodyModel, composer: Composer, changed: Int) {
  TitledScreen(null, model.onExit)
  TimerComposables.TimerForm(EmptyModifier.INSTANCE, model.timer, composer, 0, 0)
}

fun KeyActionScreen(model: KeyAction, composer: Composer, changed: Int) = composer.text(keyLabel(model))
