package app.network

import app.bitcoin.Network2
import app.recovery.BitcoinNetwork
import app.support2.BitcoinNetworks

/** The wallet library's network of the same name. */
fun BitcoinNetwork.toBitcoinNetwork(): Network2 = BitcoinNetworks.convertNetwork(this)
