package app.webview

import app.App
import app.Launcher
import app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PartnerPageTest {
  @Test
  fun thePurchaseOpensThePartnersPageForItsAmountInAWebView() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    listOf("press:Buy", "press:2", "press:5", "press:Continue").forEach { Launcher.perform(activity, it) }

    val site = (RuntimeEnvironment.getApplication() as App).component().partnerUrl
    // The web view under the form's header has loaded the partner's page.
    assertEquals(listOf("[button] Back", "Buy \$25 of bitcoin", "Our partner's page", "[web page] $site/purchase?amount=25"),
      Launcher.screen(activity))
    // Another amount, another page: the screen left forgot its web view, and a new one loads.
    listOf("press:Back", "press:0", "press:Continue").forEach { Launcher.perform(activity, it) }
    assertEquals("[web page] $site/purchase?amount=250", Launcher.screen(activity).last())
  }
}
