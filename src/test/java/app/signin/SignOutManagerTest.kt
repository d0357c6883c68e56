package app.signin

import app.App
import app.signin.signout.GoogleClientHolder
import app.signin.signout.SignOutException
import app.signin.signout.SignOutManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sj.SignInClient
import zi.Failure
import zi.Success

@RunWith(RobolectricTestRunner::class)
class SignOutManagerTest {
  @Test
  fun signOutRevokesAccessAfterSigningOut() {
    val manager = (RuntimeEnvironment.getApplication() as App).component().signOutManager
    val client = (manager.holder as GoogleClientHolder).client.value
    client.signIn()

    assertEquals(Success(Unit), runBlocking { manager.signOut() })
    assertTrue(!client.signedIn && client.accessRevoked)
  }

  @Test
  fun aFailedSignOutIsReturnedAsSignOutException() {
    val client = SignInClient().apply { failure = IllegalStateException("offline") }
    val result = runBlocking { SignOutManager(GoogleClientHolder(lazyOf(client))).signOut() }

    val error = (result as Failure).b as SignOutException
    assertEquals("Google Sign Out failed. java.lang.IllegalStateException: offline", error.message)
    assertTrue(!client.accessRevoked)
  }
}
