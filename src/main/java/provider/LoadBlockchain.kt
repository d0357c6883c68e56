package provider

import app.bdk.BdkBlockchainImpl
import app.resolve.BlockchainSource

/** The blockchain connection to the current Electrum server. */
suspend fun BlockchainSource.loadBlockchain(): app.bitcoin.Result<BdkBlockchainImpl> = invoke(null)
