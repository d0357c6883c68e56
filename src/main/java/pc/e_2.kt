/*
 * Forwards its arguments to FormHeaders.Header as they are, except for the model and the colour
 * mode.
 */
package pc

import androidx.compose.runtime.Composer
import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.form.FormHeaderModel
import headers.FormHeaders

/** The form header under its shrunk name: a is FormHeaders.Header. */
object e_2 {
  /**
   * A null model throws NullPointerException here before the header is drawn, and a null colorMode
   * becomes ScreenColorMode.Light.
   */
  @JvmStatic
  fun a(modifier: Any?, model: FormHeaderModel?, headlineStyle: zd.a_2?, sublineTreatment: sc.i_2?, colorMode: ScreenColorMode?, composer: Composer, changed: Int, defaults: Int) =
    FormHeaders.Header(modifier, model!!, headlineStyle, sublineTreatment, colorMode ?: ScreenColorMode.Light, composer, changed, defaults)
}
