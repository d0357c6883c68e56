package app.ui.recovery

import androidx.compose.runtime.Composer
import app.compose.screens.Footer
import app.compose.screens.Form
import app.numberformat.KeyAction
import build.wallet.statemachine.recovery.inprogress.waiting.AppDelayNotifyInProgressBodyModel
import compose.keypad.rows.keyLabel

/** The timer of the delay, under a toolbar whose back arrow exits. */
fun AppDelayNotifyInProgressScreen(model: AppDelayNotifyInProgressBodyModel, composer: Composer, changed: Int) = Form(model.onExit, timer = model.timer)

/** The key last pressed, under the keypad. */
fun KeyActionScreen(model: KeyAction, composer: Composer, changed: Int) = Footer(caption = keyLabel(model))
