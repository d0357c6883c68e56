package app.support2;

import app.bitcoin.BdkNetwork;
import app.recovery.BitcoinNetwork;

/**
 * The app's mapping from its bitcoin network to the wallet library's.
 */
public final class BitcoinNetworks {
    private BitcoinNetworks() {
    }

    /** The wallet library's network of the same name: the two enums list their networks in different orders. */
    public static BdkNetwork convertNetwork(BitcoinNetwork network) {
        return BdkNetwork.valueOf(network.name());
    }
}
