/*
 * Checks SignOutManager against a sign-in client. After sign-in, the component's account loader
 * returns the signed-in account. A successful sign-out both signs the client out and revokes
 * access, and the loader then returns null. A client that fails makes signOut return a
 * SignOutException and leaves the client's state as it was.
 */
package app.signin

import app.App
import app.drive.DriveDefaults
import app.drive.GoogleAccount
import app.signin.signout.GoogleClientHolder
import app.signin.signout.SignOutException
import app.signin.signout.SignOutManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sj.SignInClient
import zi.Failure
import zi.Success

/**
 * The opt-in allows reading value straight from a Result in the assertions.
 */
@OptIn(com.github.michaelbull.result.annotation.UnsafeResultValueAccess::class)
@RunWith(RobolectricTestRunner::class)
class SignOutManagerTest {
  private val app = RuntimeEnvironment.getApplication() as App

  @After
  fun signOut() = tj.k_2.a(app).signIn(null)

  @Test
  fun theAccountLoaderFollowsSignInAndSignOutAndSignOutRevokesAccess() {
    val component = app.component()
    val manager = component.signOutManager
    // The client is taken from the manager's holder, so the test signs in and out on the same
    // instance the manager uses.
    val client = (manager.holder as GoogleClientHolder).client.value
    val loader = component.cloudStoreAccountLoader
    client.signIn("fay@example.com")
    // The loader returns the signed-in account.
    assertEquals("fay@example.com", (runBlocking { loader.loadAccount(DriveDefaults.instance) }.value as GoogleAccount).account.C)

    assertEquals(Success(Unit), runBlocking { manager.signOut() })
    // A successful sign-out leaves the client both signed out and with its access revoked.
    assertTrue(!client.signedIn && client.accessRevoked)
    assertNull(runBlocking { loader.loadAccount(DriveDefaults.instance) }.value)
  }

  @Test
  fun aFailedSignOutIsReturnedAsSignOutException() {
    // A client built directly with a preset failure is wrapped in a new manager through lazyOf.
    val client = SignInClient(app).apply { failure = IllegalStateException("offline") }
    client.signIn()
    val result = runBlocking { SignOutManager(GoogleClientHolder(lazyOf(client))).signOut() }

    val error = (result as Failure).b as SignOutException
    // The message is the fixed prefix followed by the cause's toString.
    assertEquals("Google Sign Out failed. java.lang.IllegalStateException: offline", error.message)
    // The failed sign-out leaves the client signed in with its access kept.
    assertTrue(client.signedIn && !client.accessRevoked)
  }
}
