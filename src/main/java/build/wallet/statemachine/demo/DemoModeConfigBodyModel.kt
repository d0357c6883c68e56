package build.wallet.statemachine.demo

import build.wallet.statemachine.core.BodyModel

/** The demo mode settings: whether demo mode is on, its switch, and the back action. */
class DemoModeConfigBodyModel(val enabled: Boolean, val onToggle: (Boolean) -> Unit, val onBack: () -> Unit) : BodyModel
