/*
 * Builds a SpendingKeysetEntity from ten typed values by passing them straight to its constructor
 * in the same order; the companion holds one shared, stateless instance.
 */
package app.database.queries

import appkey.AppKey
import bitcoin.address.BitcoinAddress
import build.wallet.f8e.F8eEnvironment
import hwkey.HardwareKey
import server.ServerKey

class SpendingKeysetCreator  : (
  Long,
  BitcoinAddress,
  String,
  String,
  F8eEnvironment,
  String,
  String,
  AppKey,
  HardwareKey,
  ServerKey
) -> SpendingKeysetEntity  {
  /**
   * Four of the parameters are String, so swapping spendingKeysetId, accountId, id_ or serverId
   * still compiles but fills the wrong fields.
   */
  override fun invoke(
    rowId: Long,
    address: BitcoinAddress,
    spendingKeysetId: String,
    accountId: String,
    f8eEnvironment: F8eEnvironment,
    id_: String,
    serverId: String,
    appKey: AppKey,
    hardwareKey: HardwareKey,
    serverKey: ServerKey
  ): SpendingKeysetEntity = SpendingKeysetEntity(rowId, address, spendingKeysetId, accountId, f8eEnvironment, id_, serverId, appKey, hardwareKey, serverKey)

  companion object {
    val spendingKeysetCreator: SpendingKeysetCreator = SpendingKeysetCreator()
  }
}
