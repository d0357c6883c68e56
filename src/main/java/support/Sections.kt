/*
 * Draws a form body on the given composer by its model kind: data rows, a timer or a web view.
 */
package support

import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.timer.TimerComposables
import app.webview.WebViewContent
import build.wallet.statemachine.core.form.FormMainContentModel
import form.content.DataItemContentLayout
import forms.FormBody
import ui.EmptyModifier

object Sections {
  /** A form's body: its data rows one after another, or its timer. */
  fun renderModel(body: FormBody, spacing: Float, modifier: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
    // Each data row and the timer get an empty modifier and zero masks, whatever modifier and
    // spacing are passed in.
    when (body) {
      is FormMainContentModel.DataList -> body.items.forEach { DataItemContentLayout(EmptyModifier.INSTANCE, it, composer as Composer, 0, 0) }
      is FormMainContentModel.Timer -> TimerComposables.TimerForm(EmptyModifier.INSTANCE, body, composer as Composer, 0, 0)
      is FormMainContentModel.WebView -> WebViewContent(body)
    }
  }
}
