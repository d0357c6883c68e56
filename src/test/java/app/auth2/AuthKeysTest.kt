/*
 * Runs the app's auth key flows against the component's f8eServer. Each test account is created
 * with two fresh app keys, and activate signs in with the keys of the account kept in
 * accountStore, keeping tokens per SetupMode. Token refresh and key rotation are checked through
 * the token store, the local backup, a raw count of rotation attempt rows and whether a
 * touchpoints request succeeds.
 */
package app.auth2

import account.AccountId
import account.AppKeyBundle
import account.AuthOnlyAccount
import account.Keybox
import account.KeyboxAccount
import app.App
import app.cash.sqldelight.db.QueryResult
import app.database.queries.FullAccountConfigEntity
import app.result2.ClientError
import bitcoin.BitcoinNetworkType
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.client.F8eCalls
import com.github.michaelbull.result.get
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import i7.AuthKey
import identity.AccountIdentity
import kotlinx.coroutines.runBlocking
import org.bitcoinj.crypto.ECKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.ApiRequest

@RunWith(RobolectricTestRunner::class)
class AuthKeysTest {
  private val app = RuntimeEnvironment.getApplication() as App
  private val component = app.component()
  private val keys = component.authKeys

  /**
   * Runs signIn(null) after each test, so the sign-in made by the rotation test does not carry
   * over.
   */
  @After
  fun signOut() = tj.k_2.a(app).signIn(null)

  /**
   * Each key pair goes into appPrivateKeyDao under its public hex, so the app holds the private
   * half of every key it hands the backend.
   */
  private fun newKey() = ECKey().also { component.appPrivateKeyDao.storeAuthKeypair(it.publicKeyAsHex, it.privateKeyAsHex) }.publicKeyAsHex

  /** A full account that the backend opened with auth keys the app made, kept as the app's account. */
  private fun signedUp(): KeyboxAccount {
    val global = newKey()
    val recovery = newKey()
    val config = FullAccountConfigEntity(0, BitcoinNetworkType.BITCOIN, false, F8eEnvironment.Local, true, false, null)
    // The account is kept in accountStore, which activate then reads.
    return KeyboxAccount(AccountId(component.f8eServer!!.createAccount(global, recovery)), config,
      Keybox(AppKeyBundle(AppGlobalAuthPublicKey(global), AuthKey(recovery)))).also { component.accountStore.value = it }
  }

  /**
   * Only the account id is passed; the keys come from whatever accountStore holds, which the
   * second half of the first test relies on.
   */
  private suspend fun activate(account: KeyboxAccount) = keys.activate(F8eEnvironment.Local, AccountIdentity(account.accountId))

  /** Whether the app's client, signed with its global access token, may read the account's touchpoints. */
  private suspend fun signedIn(account: KeyboxAccount) =
    F8eCalls.call(component.f8eClient, ApiRequest("GET", "/api/accounts/${account.accountId.value}/touchpoints", null), null) is zi.c_2

  @Test
  fun activationSignsInWithBothKeysAndKeepsEachScopesTokens() = runBlocking {
    val account = signedUp()
    assertTrue(activate(account) is zi.c_2)
    val global = keys.tokens.getTokens(account.accountId, SetupMode.Create)
    assertNotNull(global)
    // The tokens kept under Create and under Rotate differ, one set per key.
    assertNotEquals(global, keys.tokens.getTokens(account.accountId, SetupMode.Rotate))
    assertTrue(signedIn(account))

    // A key the backend doesn't know signs nothing in; an account with a recovery key only has no global one.
    component.accountStore.value = account.copy(keybox = Keybox(AppKeyBundle(AppGlobalAuthPublicKey(newKey()), account.keybox.activeAppKeyBundle.authKey)))
    // activate gets the same account id as before, but reads the replaced keybox from
    // accountStore.
    assertTrue((activate(account) as outcome.Failure<*, *>).error is ClientError)
    component.accountStore.value = AuthOnlyAccount(account.accountId, account.keybox.activeAppKeyBundle.authKey)
    // An account holding only a recovery key gives KeyUnavailableError before any backend call can
    // fail.
    assertEquals(KeyUnavailableError, (activate(account) as outcome.Failure<*, *>).error)
  }

  @Test
  fun refreshTradesTheStoredRefreshTokenForNewTokensOfThatScope() = runBlocking {
    val account = signedUp()
    activate(account)
    val before = keys.tokens.getTokens(account.accountId, SetupMode.Create)
    val recovery = keys.tokens.getTokens(account.accountId, SetupMode.Rotate)
    // Once the access tokens expire, only a token obtained through the refresh call can sign in
    // again.
    component.f8eServer!!.expireAccessTokens()
    assertTrue(keys.refreshAccessToken(account.accountId, SetupMode.Create) is outcome.Success<*, *>)
    assertNotEquals(before, keys.tokens.getTokens(account.accountId, SetupMode.Create))
    // Refreshing one scope leaves the other scope's tokens as they were.
    assertEquals(recovery, keys.tokens.getTokens(account.accountId, SetupMode.Rotate))
    assertTrue(signedIn(account))
  }

  @Test
  fun rotationMovesTheAccountToNewKeysThatThenSignIn() = runBlocking {
    // Rotation needs this cloud sign-in to store the backup, as the failing half of the test
    // shows.
    tj.k_2.a(app).signIn(GoogleSignInAccount("erin@example.com"))
    val account = signedUp()
    activate(account)
    val rotated = keys.rotateAuthKeys(account) as result.Success
    val stored = component.accountStore.value as KeyboxAccount
    assertNotEquals(account.keybox, stored.keybox)
    // The local backup was rewritten to carry the new spending key.
    assertTrue(component.localBackupStore.getBackup(account.accountId.value).get()!!.content.contains(stored.keybox.activeAppKeyBundle.spendingKey.key))
    // A successful rotation leaves no attempt row behind.
    assertEquals(0L, rotationAttempts())
    // The old keys' sessions ended with them; the new keys sign in again.
    assertTrue(!signedIn(account))
    assertTrue(rotated.value.onRotated() is zi.c_2)
    assertTrue(signedIn(account))

    // With nobody signed in to the cloud the backup can't be put there: the rotation fails and its attempt is kept.
    tj.k_2.a(app).signIn(null)
    // This second rotation starts from the stored, already rotated account.
    val failed = keys.rotateAuthKeys(stored) as result.Failure
    assertEquals(stored.accountId, (failed.error as RotateAuthKeysError).attempt.session.accountId)
    assertEquals(1L, rotationAttempts())
  }

  /**
   * Counts rows with raw SQL through the driver. The mapper moves the cursor to the single row and
   * reads column 0, and the query takes no parameters.
   */
  private fun rotationAttempts() = component.database.driver.executeQuery(null, "SELECT COUNT(*) FROM authKeyRotationAttemptEntity",
    { cursor -> QueryResult.Value(cursor.next().value.let { cursor.getLong(0) }) }, 0).value
}
