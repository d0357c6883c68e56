package app.network

import app.bitcoin.BdkNetwork
import app.recovery.BitcoinNetwork
import app.support2.BitcoinNetworks

/** The wallet library's network of the same name. */
fun BitcoinNetwork.toBitcoinNetwork(): BdkNetwork = BitcoinNetworks.convertNetwork(this)
