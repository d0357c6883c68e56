/*
 * Checks that the Google sign-in client held by the app's sign-out manager asks for exactly the
 * email scope and the two Drive scopes.
 */
package signin

import app.App
import app.signin.signout.GoogleClientHolder
import com.google.android.gms.common.api.Scope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInHolderTest {
  @Test
  fun theDriveSignInClientAsksForTheEmailAndTheDriveScopes() {
    val graph = (RuntimeEnvironment.getApplication() as App).component()

    val client = (graph.signOutManager.holder as GoogleClientHolder).client.value

    // The scopes are compared as a set, so their order does not matter.
    val scopes = client.options!!.scopes!!.map { (it as Scope).scopeUri }.toSet()
    assertEquals(setOf("email", "https://www.googleapis.com/auth/drive.appdata", "https://www.googleapis.com/auth/drive.file"), scopes)
  }
}
