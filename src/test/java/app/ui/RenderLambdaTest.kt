/*
 * Composes signOutManager.signIn inside a Composer under Robolectric and checks that its result
 * launcher lives only as long as the composition. Idling the main looper delivers one result and
 * signs the client in. One launcher is then registered in registry.ResultRegistry.process, and
 * disposing the composer removes it.
 */
package app.ui

import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.dispose
import app.App
import app.signin.signout.GoogleClientHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenderLambdaTest {
  private val app = RuntimeEnvironment.getApplication() as App

  /**
   * Signing out after the test keeps the signed-in client from carrying into the next test.
   */
  @After
  fun signOut() = tj.k_2.a(app).signIn(null)

  @Test
  fun signInRegistersItsLauncherRunsItAndUnregistersWhenTheScreenGoes() {
    val manager = app.component().signOutManager
    val results = mutableListOf<Any?>()
    val composer = Composer()
    composer.compose { _, _ -> manager.signIn({ results += it }, { results += "failed: $it" }) }
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(1, results.size)
    assertTrue((manager.holder as GoogleClientHolder).client.value.signedIn)
    assertEquals(1, registry.ResultRegistry.process.registered.size)
    dispose(composer)
    assertEquals(0, registry.ResultRegistry.process.registered.size)
  }
}
