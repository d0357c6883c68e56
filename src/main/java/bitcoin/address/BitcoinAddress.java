/*
 * Value type for an address string: equality, hashing and toString all rest on that one string,
 * and a display form splits it into four-character groups.
 */
package bitcoin.address;

import app.camera.EnumNames;

import collections.CollectionUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.StringSplitter;

public final class BitcoinAddress {

      public final String address;

    public BitcoinAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    /**
     * Splits the address into runs of four characters joined by single spaces, e.g. bc1qabcdef
     * becomes bc1q abcd ef; the last group may be shorter.
     */
    public final String toGroupedString() {
        List chunked = StringSplitter.chunked(4, address);
        String joinToString = CollectionUtils.joinToString(chunked,
                " ", null, null, null, 62);
        return joinToString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BitcoinAddress)) {
            return false;
        }
        BitcoinAddress instance = (BitcoinAddress) other;
        if (!Intrinsics.areEqual(this.address, instance.address)) {
            return false;
        }
        return true;
        
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the address string, so equal addresses always
        // hash alike.
        return address.hashCode();
    }

    @Override
    public final String toString() {
        return EnumNames.appendPair(new StringBuilder("BitcoinAddress(address="), address, ")");
    }
}
