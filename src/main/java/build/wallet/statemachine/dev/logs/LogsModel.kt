package build.wallet.statemachine.dev.logs

import build.wallet.statemachine.core.BodyModel

/** The logs screen; drawn as its title with a back action. */
class LogsModel(val title: String, val onBack: () -> Unit) : BodyModel

/** The logs list body; drawn as its title with a back action. */
class LogsBodyModel(val title: String, val onBack: () -> Unit) : BodyModel
