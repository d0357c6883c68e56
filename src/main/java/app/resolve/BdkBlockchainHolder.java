/*
 * Pairs a required ElectrumServer with a BdkBlockchainImpl, with equality, hashing and text over
 * both fields.
 */
package app.resolve;

import app.bdk.BdkBlockchainImpl;
import app.currency.flow.ElectrumServer;

import kotlin.jvm.internal.Intrinsics;

public final class BdkBlockchainHolder {

    public final ElectrumServer electrumServer;

    public final BdkBlockchainImpl bdkBlockchain;

    public BdkBlockchainHolder(ElectrumServer electrumServer, BdkBlockchainImpl bdkBlockchain) {
        // Both arguments are checked, so equals and hashCode never see null fields.
        Intrinsics.checkNotNullParameter(electrumServer, "electrumServer");
        Intrinsics.checkNotNullParameter(bdkBlockchain, "bdkBlockchain");
        this.electrumServer = electrumServer;
        this.bdkBlockchain = bdkBlockchain;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof BdkBlockchainHolder)) {
            result = false;
        } else {
            BdkBlockchainHolder other = (BdkBlockchainHolder) o;
            // Fields are compared in order, server first; the blockchain is checked only when the
            // servers match.
            if (!Intrinsics.areEqual(electrumServer, other.electrumServer)) {
                result = false;
            } else if (!Intrinsics.areEqual(bdkBlockchain, other.bdkBlockchain)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Server hash times 31 plus blockchain hash: a server hashing to 2 and a blockchain
        // hashing to 5 give 2 * 31 + 5 = 67.
        return bdkBlockchain.hashCode() + (electrumServer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Both fields appear through their own toString.
        return "BdkBlockchainHolder(electrumServer=" + electrumServer + ", bdkBlockchain=" + bdkBlockchain + ')';
    }
}
