package build.wallet.statemachine.dev.logs

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** The logs screen; drawn as its title with a back action, and the button that asks to clear the logs. */
class LogsModel(val title: String, val onBack: () -> Unit, val clearButton: ButtonModel? = null) : BodyModel

/** The logs list body: a row for each entry of the log store. */
class LogsBodyModel(val rows: List<LogRowModel>) : BodyModel
