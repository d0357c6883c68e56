package app.resolve

import app.bdk.BdkTransactionImpl
import app.bdk.BdkWalletImpl
import app.bitcoin.AddressBuilder
import app.bitcoin.ErrResult
import app.bitcoin.BdkNetwork
import app.bitcoin.Ok
import app.bitcoin.BdkTransactionDetails
import app.chain.BlockTime
import app.money.Amount
import app.processing.LogLevel
import app.processing.log
import app.support2.ConfirmationStatus
import app.support2.TransactionInfo
import bitcoin.address.BitcoinAddress

public class WalletAddressResolver(
  private val addressBuilder: AddressBuilder,
  private val timeSource: app.support2.TimeSource,
) {

  public suspend fun buildTransactionInfo(
    details: BdkTransactionDetails,
    network: BdkNetwork,
    wallet: BdkWalletImpl,
  ): TransactionInfo {
    val transactionAmount = Amount(details.received)
    val sentAmount = Amount(details.sent)
    val fee = details.fee?.let { Amount(it) }
    // Counts as received only when something came in and nothing went out.
    val received = transactionAmount.isPositive() && !sentAmount.isPositive()

    // Weight and vsize stay null when the details carry no transaction.
    val weightWithSize = details.transaction?.let { it.weight() to it.vsize() }
    val weight = weightWithSize?.first
    val vbytes = weightWithSize?.second
    // Example when not received: received 3000, sent 10000, fee 200 gives receivedAmount 6800 (what
    // was paid) and amount 7000. A missing fee counts as zero.
    val receivedAmount =
      if (received) transactionAmount else sentAmount.subtract(transactionAmount).subtract(fee ?: Amount.ZERO)
    val amount = if (received) transactionAmount else receivedAmount.add(fee ?: Amount.ZERO)
    // Looks for an output owned by the wallet only when the transaction counts as received, otherwise
    // for one it does not own.
    val txAddress = details.transaction?.findAddress(
      network = network,
      wallet = wallet,
      isMine = received
    )

    return TransactionInfo(
      id = details.txid,
      address = txAddress,
      date = timeSource.now(details.txid),
      confirmationStatus = details.confirmationTime?.let {
        // Confirmed only when a confirmation time exists, otherwise pending.
        ConfirmationStatus.Confirmed(BlockTime(it.height, it.timestamp))
      } ?: ConfirmationStatus.Pending,
      weight = weight,
      vbytes = vbytes,
      fee = fee,
      amount = amount,
      receivedAmount = receivedAmount,
      totalReceived = transactionAmount.isPositive(),
      timeStamp = timeSource.at(details.txid)
    )
  }

  /**
   * Returns the address of the first output whose ownership matches [isMine],
   * or null when no output matches or a lookup fails.
   */
  public suspend fun BdkTransactionImpl.findAddress(
    network: BdkNetwork,
    wallet: BdkWalletImpl,
    isMine: Boolean,
  ): BitcoinAddress? {
    // Because of the non-local return, an isMine error ends the whole lookup with null instead of
    // skipping that output.
    val script = outputs
      .firstOrNull { output ->
        when (val result = wallet.isMine(output.scriptPubkey)) {
          is Ok -> result.value == isMine
          is ErrResult -> {
            log(LogLevel.Error, throwable = result.error) { "Error calling isMine for wallet script" }
            return null
          }
        }
      }
      ?: return null

    // The address comes from the matched output's script for the given network.
    return when (val result = addressBuilder.forScript(script.scriptPubkey, network)) {
      is Ok -> BitcoinAddress(result.value.asString())
      is ErrResult -> {
        log(LogLevel.Error, throwable = result.error) { "Error building bdk address" }
        null
      }
    }
  }
}
