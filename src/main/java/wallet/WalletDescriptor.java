/*
 * Common read view of a wallet's identifier, network, and receiving and change descriptors, with
 * each descriptor exposed as a WalletId.
 */
package wallet;

import app.recovery.BitcoinNetwork;
import descriptors.WalletId;

public interface WalletDescriptor {
    WalletId getChangeDescriptor();

    String getIdentifier();

    BitcoinNetwork getNetworkType();

    WalletId getReceivingDescriptor();
}
