/*
 * Pairs a wallet address with the index the wallet reported for it, as a value object whose
 * equality and hash cover exactly those two fields.
 */
package app.bitcoin;

import app.bdk.BdkAddressImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BdkAddressInfo {
    /**
     * Held as a long; AddressFetcher fills it with an unsigned 32-bit value.
     */
    public final long index;
    public final BdkAddressImpl address;

    public BdkAddressInfo(long index, BdkAddressImpl address) {
        this.index = index;
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BdkAddressInfo)) {
            return false;
        }

        BdkAddressInfo other = (BdkAddressInfo) o;
        long otherIndex = other.index;

        if (this.index != otherIndex) {
            return false;
        }

        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the index hash plus the address hash; index 2 contributes 62.
        int hash = Long.hashCode(this.index) * 31;
        return this.address.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BdkAddressInfo(index=" + this.index + ", address=" + this.address + ")";
    }
}
