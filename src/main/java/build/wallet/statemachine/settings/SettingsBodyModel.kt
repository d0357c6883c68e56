package build.wallet.statemachine.settings

import build.wallet.statemachine.core.BodyModel

/** Settings; drawn as their title with a back action. */
class SettingsBodyModel(val title: String, val onBack: () -> Unit) : BodyModel
