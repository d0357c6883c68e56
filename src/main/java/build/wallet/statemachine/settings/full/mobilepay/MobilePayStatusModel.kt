package build.wallet.statemachine.settings.full.mobilepay

import build.wallet.statemachine.core.BodyModel

/** Mobile pay status; its toolbar goes back with onBack. */
class MobilePayStatusModel(val onBack: () -> Unit) : BodyModel
