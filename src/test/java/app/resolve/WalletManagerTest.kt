/*
 * Checks how the wallet manager caches opened wallets and the transaction history a wallet builds
 * against the app's Electrum server. Test wallets come from fresh random keys, so each descriptor
 * pair is new. The history test funds a wallet address on the server, syncs, mines and syncs
 * again. It then builds unsigned spends by hand with unsignedPsbt, has the wallet sign and
 * broadcast them, and reads back how each spend is listed. Every history read follows a sync, so
 * the list reflects the server after the step before it.
 */
package app.resolve

import app.App
import app.bitcoin.InitializationError
import app.bitcoin.BdkNetwork
import app.bitcoin.Ok
import app.chain.BlockTime
import app.money.Amount
import app.recovery.BitcoinNetwork
import app.support2.ConfirmationStatus
import bitcoin.address.BitcoinAddress
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrThrow
import descriptors.Descriptor
import kotlinx.coroutines.runBlocking
import model.PsbtRequest
import org.bitcoinj.base.AddressParser
import org.bitcoinj.base.Coin
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.base.VarInt
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.crypto.HDKeyDerivation
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.SpendingWalletDescriptor
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class WalletManagerTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()

  /** A single-key wallet's descriptors over a new main net key. */
  private fun descriptor(id: String): SpendingWalletDescriptor {
    // A 32-byte random seed gives a new master key on each call, serialized for main net to match
    // BitcoinNetwork.BITCOIN.
    val xprv = HDKeyDerivation.createMasterPrivateKey(java.security.SecureRandom().generateSeed(32))
      .serializePrivB58(org.bitcoinj.base.BitcoinNetwork.MAINNET)
    // Receiving addresses derive under /0 and change addresses under /1 of the same key.
    return SpendingWalletDescriptor(id, BitcoinNetwork.BITCOIN, Descriptor("wpkh($xprv/0/*)"), Descriptor("wpkh($xprv/1/*)"))
  }

  @Test
  fun walletsAreOpenedOnceForEachDescriptorPairUntilReloaded() = runBlocking {
    val manager = component.walletManager
    val descriptor = descriptor("one")
    val opened = manager.getWallet(descriptor).getOrThrow()
    assertSame(opened, manager.getWallet(descriptor).getOrThrow())
    // The app's wallets are over the manager's: the identifier plays no part.
    assertSame(opened, component.walletStore.getSpendingWallet(SpendingWalletDescriptor("other", BitcoinNetwork.BITCOIN,
      descriptor.receivingDescriptor, descriptor.changeDescriptor)).getOrThrow().wallet)
    // A different key pair gives a different wallet instance.
    assertNotSame(opened, manager.getWallet(descriptor("two")).getOrThrow())

    // Reloading replaces the cached wallet, and later getWallet calls return the new instance.
    val reloaded = WalletManager.reloadWallet(manager, descriptor).getOrThrow()
    assertNotSame(opened, reloaded)
    assertSame(reloaded, manager.getWallet(descriptor).getOrThrow())
    val bad = SpendingWalletDescriptor("bad", BitcoinNetwork.BITCOIN, Descriptor("wpkh(notakey)"), Descriptor("wpkh(notakey)"))
    // A descriptor that does not parse fails with InitializationError instead of throwing.
    assertTrue(manager.getWallet(bad).getError() is InitializationError)
  }

  @Test
  fun historyListsAReceiptPendingThenConfirmedAndASpendWithWhatItPaid() = runBlocking {
    val server = component.electrumServer!!
    val descriptor = descriptor("history")
    val wallet = component.walletStore.getSpendingWallet(descriptor).getOrThrow()
    val resolver = component.walletAddressResolver
    val address = (wallet.getNewAddress() as Ok).value.address.address.asString()
    // fund returns the funding transaction id, which is later matched against the history entry's
    // id.
    val funding = server.fund(address, 50_000)
    wallet.sync()
    val pending = (wallet.transactionHistory(resolver, BdkNetwork.BITCOIN) as Ok).value.single()
    assertEquals(listOf(funding, BitcoinAddress(address), Amount(50_000), Amount(50_000), true, ConfirmationStatus.Pending),
      listOf(pending.id, pending.address, pending.amount, pending.receivedAmount, pending.totalReceived, pending.confirmationStatus))
    // vbytes is the weight divided by 4 and rounded up: a weight of 437 gives (437 + 3) / 4 = 110.
    assertEquals((pending.weight!! + 3) / 4, pending.vbytes)
    assertTrue(pending.weight!! in 400..480)

    server.mine()
    wallet.sync()
    val confirmed = (wallet.transactionHistory(resolver, BdkNetwork.BITCOIN) as Ok).value.single()
    // The block height and time come from the wallet's own transaction record, so the listed
    // status must agree with it.
    val blockTime = wallet.transactions().let { (it as Ok).value.single().confirmationTime!! }
    assertEquals(ConfirmationStatus.Confirmed(BlockTime(blockTime.height, blockTime.timestamp)), confirmed.confirmationStatus)
    // The date is when the app first saw the transaction, not when it was mined.
    assertEquals(pending.date, confirmed.date)

    // Pays 49,000 to another wallet, leaving 1,000 as fee.
    val paid = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu"
    // No output takes the 1,000 left from the 50,000 input after the 49,000 to paid, so that 1,000
    // becomes the fee.
    val psbt = (component.psbtBroadcaster.bdkPsbtBuilder.parsePsbt(unsignedPsbt(funding, address, paid to 49_000L)) as Ok<*>)
      .value as app.bdk.BdkPartiallySignedTransactionImpl
    assertEquals(Ok(true), wallet.signPsbt(psbt))
    component.psbtBroadcaster.broadcast(PsbtRequest(psbt.psbt.serialize()))
    wallet.sync()
    val spend = (wallet.transactionHistory(resolver, BdkNetwork.BITCOIN) as Ok).value.single { it.id == psbt.psbt.txid() }
    // For a spend, amount is the 50,000 input, receivedAmount is what paid got, fee is the
    // difference, and totalReceived is false.
    assertEquals(listOf(BitcoinAddress(paid), Amount(50_000), Amount(49_000), Amount(1_000), false),
      listOf(spend.address, spend.amount, spend.receivedAmount, spend.fee, spend.totalReceived))

    // A spend whose change comes back to the wallet shows where it paid, not the change.
    val change = (wallet.getNewAddress() as Ok).value.address.address.asString()
    // A second 50,000 funding to the same address supplies the input for the spend with change.
    val refund = server.fund(address, 50_000)
    wallet.sync()
    // 30,000 goes to paid and 19,000 to the wallet's own new change address, leaving 1,000 as fee.
    val withChange = (component.psbtBroadcaster.bdkPsbtBuilder.parsePsbt(unsignedPsbt(refund, address, paid to 30_000L, change to 19_000L)) as Ok<*>)
      .value as app.bdk.BdkPartiallySignedTransactionImpl
    assertEquals(Ok(true), wallet.signPsbt(withChange))
    component.psbtBroadcaster.broadcast(PsbtRequest(withChange.psbt.serialize()))
    wallet.sync()
    val paidWithChange = (wallet.transactionHistory(resolver, BdkNetwork.BITCOIN) as Ok).value.single { it.id == withChange.psbt.txid() }
    // receivedAmount is 30,000, so the 19,000 that comes back to the wallet is left out of it.
    assertEquals(listOf(BitcoinAddress(paid), Amount(30_000)), listOf(paidWithChange.address, paidWithChange.receivedAmount))
  }

  /** A PSBT spending output 0 of txid, 50,000 sats to from, paying the given addresses. */
  private fun unsignedPsbt(txid: String, from: String, vararg to: Pair<String, Long>): String {
    // The transaction has one input spending output 0 of txid with an empty script, and one output
    // per pair in the order given.
    val tx = Transaction()
    tx.addInput(TransactionInput(tx, ByteArray(0), TransactionOutPoint(0, Sha256Hash.wrap(txid))))
    to.forEach { (address, sats) -> tx.addOutput(Coin.valueOf(sats), AddressParser.getDefault().parseAddress(address)) }
    // Each map entry is the key length as a VarInt, the key, the value length as a VarInt, then
    // the value.
    fun pair(key: ByteArray, value: ByteArray) = VarInt.of(key.size.toLong()).serialize() + key + VarInt.of(value.size.toLong()).serialize() + value
    val script = org.bitcoinj.script.ScriptBuilder.createOutputScript(AddressParser.getDefault().parseAddress(from)).program()
    // The spent output is 50,000 as 8 little-endian bytes, then the length-prefixed script for
    // from; the amount is fixed, so it must match what the test funded.
    val utxo = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(50_000).array() + VarInt.of(script.size.toLong()).serialize() + script
    // After the fixed prefix comes the global map with the unsigned transaction under key 0 and a
    // zero byte ending it. Next is the input map with the spent output under key 1 and its ending
    // zero. Last is one zero byte per output, one for each empty output map.
    val bytes = Hex.decode("70736274ff") + pair(byteArrayOf(0), tx.serialize()) + 0 + pair(byteArrayOf(1), utxo) + 0 + ByteArray(to.size)
    return java.util.Base64.getEncoder().encodeToString(bytes)
  }
}
