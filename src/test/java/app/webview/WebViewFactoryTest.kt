package app.webview

import build.wallet.statemachine.core.form.FormMainContentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFactoryTest {
  @Test
  fun theFactoryMakesAWebViewThatLoadsTheModelsUrlWithJavaScriptOn() {
    val view = WebViewFactory(FormMainContentModel.WebView("https://example.test/terms")).invoke(RuntimeEnvironment.getApplication())
    assertEquals("https://example.test/terms", shadowOf(view).lastLoadedUrl)
    assertTrue(view.settings.javaScriptEnabled)
  }
}
