package build.wallet.statemachine.platform.permissions

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** Asks the user to grant a permission in the system settings, which the primary button opens. */
class AskingToGoToSystemBodyModel(val title: String, val explanation: String, val primaryButton: ButtonModel, val onBack: () -> Unit) : BodyModel

/** Asks the user for a permission; the primary button asks the system for it. */
class RequestPermissionBodyModel(val title: String, val explanation: String, val primaryButton: ButtonModel, val onBack: () -> Unit) : BodyModel
