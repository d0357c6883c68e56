/*
 * Checks spending key generation end to end. A testnet keypair is generated and its private key is
 * read back by its public key. A watch-only wallet built from the public key must then derive the
 * same first address as a spending wallet built from the private key, and a log entry for the
 * generation must exist.
 */
package app.coroutine

import app.App
import app.bitcoin.Ok
import app.recovery.BitcoinNetwork
import com.github.michaelbull.result.getOrThrow
import descriptors.Descriptor
import descriptors.WatchDescriptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.SpendingWalletDescriptor
import wallet.WatchingWalletDescriptor

@RunWith(RobolectricTestRunner::class)
class SpendingKeyRepositoryTest {
  @Test
  fun aGeneratedSpendingKeypairIsReadBackAndItsXpubDerivesTheAddressesOfItsXprv() = runBlocking {
    val component = (RuntimeEnvironment.getApplication() as App).component()
    val keypair = component.appKeyGenerator.generateAppSpendingKeypair(BitcoinNetwork.TESTNET).getOrThrow()
    // The DAO stores the private key under its public key, so the lookup gives back an equal
    // value.
    assertEquals(keypair.privateKey, component.appPrivateKeyDao.getAppSpendingPrivateKey(keypair.publicKey).getOrThrow())
    // The account key of a network other than the main one has coin type 1.
    assertTrue(keypair.publicKey.key, Regex("\\[[0-9a-f]{8}/84'/1'/0']tpub\\w+").matches(keypair.publicKey.key))

    val xpub = keypair.publicKey.key
    val xprv = keypair.privateKey.key
    // Both wallets use wpkh descriptors over branches 0 and 1 of the same account key, so their
    // first new addresses must match.
    val watching = component.walletStore.getWatchingWallet(WatchingWalletDescriptor("app-xpub", BitcoinNetwork.TESTNET,
      WatchDescriptor("wpkh($xpub/0/*)"), WatchDescriptor("wpkh($xpub/1/*)"))).getOrThrow()
    val spending = component.walletStore.getSpendingWallet(SpendingWalletDescriptor("app-xprv", BitcoinNetwork.TESTNET,
      Descriptor("wpkh($xprv/0/*)"), Descriptor("wpkh($xprv/1/*)"))).getOrThrow()
    val address = (watching.getNewAddress() as Ok).value.address.address.asString()
    // Testnet pay-to-witness-pubkey-hash addresses start with tb1q.
    assertTrue(address, address.startsWith("tb1q"))
    assertEquals(address, (spending.getNewAddress() as Ok).value.address.address.asString())
    assertTrue(component.logStore.entries.any { (it as app.logs.LogEntry).message == "Generating app spending key" })
  }
}
