package app.support2;

import app.bitcoin.Network2;
import app.recovery.BitcoinNetwork;

/**
 * The app's mapping from its bitcoin network to the wallet library's.
 */
public final class BitcoinNetworks {
    private BitcoinNetworks() {
    }

    /** The wallet library's network of the same name: the two enums list their networks in different orders. */
    public static Network2 convertNetwork(BitcoinNetwork network) {
        return Network2.valueOf(network.name());
    }
}
