package headers

import runtime.ComposerImpl
import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.form.FormHeaderModel
import textfield.FormHeader

object FormHeaders {
  /** A form header: drawn by the design system's form header; colours and the colour mode are not drawn. */
  fun Header(modifier: Any?, model: FormHeaderModel, headlineColor: Any?, sublineColor: Any?, colorMode: ScreenColorMode, composer: ComposerImpl, changed: Int, defaults: Int) =
    FormHeader(model)
}
