/*
 * Tests that the recovery coordinator rebuilds a full account from a private-key row in the
 * database and credentials in the credential store. recover always passes the same config, account
 * id, server keyset, key id key-1 and app key, so only what a test stores changes the outcome.
 * keep writes a value, or null, under a credential key tied to key-1. Recovery succeeds with both
 * the key row and the mnemonic present, fails with a cause once the mnemonic is gone, and fails
 * outright with no key row.
 */
package recovery

import app.App
import account.AccountId
import app.credentials.MnemonicCredentials
import app.database.queries.FullAccountConfigEntity
import app.recovery.CredentialKey
import appkey.AppKey
import bitcoin.BitcoinNetworkType
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.auth.FullAccountFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.keyset.AppSpendingPrivateKey
import wallet.keyset.F8eSpendingKeyset
import wallet.keyset.F8eSpendingPublicKey

/**
 * The opt-ins permit the direct value and error reads on the results below.
 */
@OptIn(com.github.michaelbull.result.annotation.UnsafeResultValueAccess::class, com.github.michaelbull.result.annotation.UnsafeResultErrorAccess::class)
@RunWith(RobolectricTestRunner::class)
class RecoveryCoordinatorTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()
  private val config = FullAccountConfigEntity(1, BitcoinNetworkType.SIGNET, false, F8eEnvironment.Local, true, false, null)

  private suspend fun recover() = component.recoveryCoordinator.recover(
    config, AccountId("acct-1"), F8eSpendingKeyset(F8eSpendingPublicKey("xpub-server")), "key-1", F8eEnvironment.Local,
    AppKey("xpub-app"), FullAccountFactory(),
  )

  /**
   * The lambda returns the new value, so null leaves no value kept, which the second half of the
   * first test relies on.
   */
  private suspend fun keep(key: CredentialKey, value: String?) =
    layout.TextOverflow.updateStore(component.credentialStore.openStore(), key.keyFor("key-1")) { value }

  @Test
  fun recoveryLoadsTheStoredAppKeyAndMnemonic() = runBlocking {
    // Maps the public key xpub-app to its private key, with parameters bound from index 0.
    component.database.driver.execute(null, "INSERT INTO appPrivateKeyEntity VALUES (?, ?)", 2) {
      bindString(0, "xpub-app")
      bindString(1, "xprv-app")
    }
    keep(CredentialKey.SECRET_KEY, "xprv-app")
    keep(CredentialKey.MNEMONIC, "abandon ability able")

    val account = recover().value
    assertEquals(AppSpendingPrivateKey("xprv-app"), account.appPrivateKey)
    // The credentials pair the stored secret key with the stored mnemonic.
    assertEquals(MnemonicCredentials("xprv-app", "abandon ability able"), account.credentials)

    // A private key kept without its mnemonic fails the recovery.
    keep(CredentialKey.MNEMONIC, null)
    // The failure's cause names the config holder of wallet key-1.
    assertEquals("Mnemonic missing for ConfigHolder(wallet=Wallet(id=key-1))", recover().error.cause!!.message)
  }

  @Test
  fun withoutAStoredAppKeyRecoveryFails() = runBlocking {
    // No row was inserted in this test, so the lookup for xpub-app finds nothing.
    assertEquals("No private key kept for app key xpub-app", recover().error.message)
  }
}
