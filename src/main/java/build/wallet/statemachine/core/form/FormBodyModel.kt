package build.wallet.statemachine.core.form

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** A form screen: its toolbar, header, and primary button, each when it has one. */
class FormBodyModel(val toolbar: ToolbarModel?, val header: FormHeaderModel?, val primaryButton: ButtonModel?) : BodyModel
