package app.header

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import build.wallet.statemachine.core.form.FormHeaderModel
import textfield.FormHeader

object FormHeaders {
  /** A form header, drawn by the design system's form header; the colours are not drawn. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun renderHeader(modifier: Modifier, model: FormHeaderModel, headlineColor: Any?, sublineColor: Any?, colorMode: Any?, composer: Composer, changed: Int, defaults: Int) =
    FormHeader(model)
}
