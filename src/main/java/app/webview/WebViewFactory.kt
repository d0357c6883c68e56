/*
 * Builds the WebView for a web-view form model and starts loading the model's URL as soon as the
 * view exists.
 */
package app.webview

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import build.wallet.statemachine.core.form.FormMainContentModel

class WebViewFactory(private val view: FormMainContentModel.WebView) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to an external browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(view.url)
        }
    }
}
