package build.wallet.statemachine.recovery.inprogress.waiting

import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.form.FormMainContentModel

/** A recovery waiting out its delay, shown as a timer. */
class AppDelayNotifyInProgressBodyModel(val timer: FormMainContentModel.Timer, val onExit: () -> Unit) : BodyModel
