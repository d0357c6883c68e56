/*
 * Embeds an Android WebView in Compose that fills all available space and shows the model's URL.
 */
package app.webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import build.wallet.statemachine.core.form.FormMainContentModel

@Composable
fun WebViewContent(view: FormMainContentModel.WebView) {
    // AndroidView builds the view once through the factory; no update lambda is passed, so a later
    // change to the model does not reload the page.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = WebViewFactory(view),
    )
}
