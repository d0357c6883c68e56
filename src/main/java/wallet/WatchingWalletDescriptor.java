/*
 * Implements WalletDescriptor for a wallet whose receiving and change descriptors are
 * WatchDescriptor values. Only identifier and networkType are checked non-null at construction.
 * The getters return the descriptors typed as WalletId. equals, hashCode and toString cover all
 * four fields in declaration order.
 */
package wallet;

import app.recovery.BitcoinNetwork;
import descriptors.WalletId;
import descriptors.WatchDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class WatchingWalletDescriptor implements WalletDescriptor {
    public final WatchDescriptor changeDescriptor;
    public final String identifier;
    public final BitcoinNetwork networkType;
    public final WatchDescriptor receivingDescriptor;

    public WatchingWalletDescriptor(String identifier, BitcoinNetwork networkType, WatchDescriptor receivingDescriptor, WatchDescriptor changeDescriptor) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.identifier = identifier;
        this.networkType = networkType;
        this.receivingDescriptor = receivingDescriptor;
        this.changeDescriptor = changeDescriptor;
    }

    /**
     * Returns the WatchDescriptor typed as WalletId, so a caller that needs WatchDescriptor has to
     * cast.
     */
    @Override // wallet.WalletDescriptor
    public final WalletId getChangeDescriptor() {
        return this.changeDescriptor;
    }

    @Override // wallet.WalletDescriptor
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override // wallet.WalletDescriptor
    public final BitcoinNetwork getNetworkType() {
        return this.networkType;
    }

    @Override // wallet.WalletDescriptor
    public final WalletId getReceivingDescriptor() {
        return this.receivingDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchingWalletDescriptor)) {
            return false;
        }
        WatchingWalletDescriptor watchingWalletDescriptor = (WatchingWalletDescriptor) obj;
        // networkType is compared by identity with ==, while the other fields use areEqual.
        return Intrinsics.areEqual(this.identifier, watchingWalletDescriptor.identifier) && this.networkType == watchingWalletDescriptor.networkType && Intrinsics.areEqual(this.receivingDescriptor, watchingWalletDescriptor.receivingDescriptor) && Intrinsics.areEqual(this.changeDescriptor, watchingWalletDescriptor.changeDescriptor);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in after multiplying the running sum by 31, and both descriptors
        // are dereferenced directly. For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return this.changeDescriptor.hashCode() + ((this.receivingDescriptor.hashCode() + ((this.networkType.hashCode() + (this.identifier.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields print in the same order they are compared and hashed.
        return "WatchingWalletDescriptor(identifier=" + this.identifier + ", networkType=" + this.networkType + ", receivingDescriptor=" + this.receivingDescriptor + ", changeDescriptor=" + this.changeDescriptor + ")";
    }
}
