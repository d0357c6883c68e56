package build.wallet.statemachine.platform.permissions

import build.wallet.statemachine.core.BodyModel

/** Asks the user to grant a permission in the system settings. */
class AskingToGoToSystemBodyModel(val title: String, val explanation: String) : BodyModel

/** Asks the user for a permission. */
class RequestPermissionBodyModel(val title: String, val explanation: String) : BodyModel
