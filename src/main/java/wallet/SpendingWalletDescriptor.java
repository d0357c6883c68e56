/*
 * Implements WalletDescriptor for a wallet whose receiving and change descriptors are Descriptor
 * values. identifier and networkType are required at construction, while either descriptor may be
 * null. equals, hashCode and toString all handle those nulls. The getters return the descriptors
 * typed as WalletId.
 */
package wallet;

import app.recovery.BitcoinNetwork;
import descriptors.Descriptor;
import descriptors.WalletId;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingWalletDescriptor implements WalletDescriptor {
    public final Descriptor changeDescriptor;
    public final String identifier;
    public final BitcoinNetwork networkType;
    public final Descriptor receivingDescriptor;

    public SpendingWalletDescriptor(String identifier, BitcoinNetwork networkType, Descriptor receivingDescriptor, Descriptor changeDescriptor) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.identifier = identifier;
        this.networkType = networkType;
        this.receivingDescriptor = receivingDescriptor;
        this.changeDescriptor = changeDescriptor;
    }

    /**
     * Returns the Descriptor typed as WalletId, so a caller that needs the Descriptor type has to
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
        if (!(obj instanceof SpendingWalletDescriptor)) {
            return false;
        }
        SpendingWalletDescriptor spendingWalletDescriptor = (SpendingWalletDescriptor) obj;
        // networkType is compared by identity with ==, while the other three fields go through
        // areEqual, which accepts nulls.
        return Intrinsics.areEqual(this.identifier, spendingWalletDescriptor.identifier) && this.networkType == spendingWalletDescriptor.networkType && Intrinsics.areEqual(this.receivingDescriptor, spendingWalletDescriptor.receivingDescriptor) && Intrinsics.areEqual(this.changeDescriptor, spendingWalletDescriptor.changeDescriptor);
    }

    @Override
    public final int hashCode() {
        // The running sum is multiplied by 31 before each next field is added, in the order
        // identifier, networkType, receiving, change. A null descriptor adds 0. With both
        // descriptors null, the result is (31*identifier.hashCode() + networkType.hashCode())*961.
        return (this.changeDescriptor == null ? 0 : this.changeDescriptor.hashCode()) + (((this.receivingDescriptor == null ? 0 : this.receivingDescriptor.hashCode()) + ((this.networkType.hashCode() + (this.identifier.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // A missing descriptor prints as null.
        return "SpendingWalletDescriptor(identifier=" + this.identifier + ", networkType=" + this.networkType + ", receivingDescriptor=" + this.receivingDescriptor + ", changeDescriptor=" + this.changeDescriptor + ")";
    }
}
