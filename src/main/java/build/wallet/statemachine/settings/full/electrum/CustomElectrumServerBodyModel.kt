package build.wallet.statemachine.settings.full.electrum

import app.textfield.model.TextFieldModel
import build.wallet.statemachine.core.BodyModel

/** The custom server setting: its address in a text field. */
class CustomElectrumServerBodyModel(val serverField: TextFieldModel, val onBack: () -> Unit) : BodyModel
