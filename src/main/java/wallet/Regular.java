/*
 * A WalletAction value holding a recipient address, an amount and an optional fee policy.
 * Equality, hashing and toString work over the three fields in that order.
 */
package wallet;

import bitcoin.address.BitcoinAddress;
import build.wallet.bitcoin.fees.FeePolicy;
import money.BitcoinAmount;
import kotlin.jvm.internal.Intrinsics;

public final class Regular implements WalletAction {
    public final BitcoinAmount amount;
    public final FeePolicy feePolicy;
    public final BitcoinAddress recipientAddress;

    public Regular(BitcoinAddress bitcoinAddress, BitcoinAmount bitcoinAmount, FeePolicy feePolicy) {
        // feePolicy is not checked and may be null; equals and hashCode both allow for a null
        // policy.
        Intrinsics.checkNotNullParameter(bitcoinAddress, "recipientAddress");
        Intrinsics.checkNotNullParameter(bitcoinAmount, "amount");
        this.recipientAddress = bitcoinAddress;
        this.amount = bitcoinAmount;
        this.feePolicy = feePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Regular)) {
            return false;
        }
        Regular regular = (Regular) obj;
        // areEqual treats two null fee policies as equal.
        return Intrinsics.areEqual(this.recipientAddress, regular.recipientAddress) && Intrinsics.areEqual(this.amount, regular.amount) && Intrinsics.areEqual(this.feePolicy, regular.feePolicy);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order as (31*address + amount)*31 + policy, and a null
        // policy adds 0; for example, hashes 1, 2 and null give 33*31 = 1023.
        return (this.feePolicy == null ? 0 : this.feePolicy.hashCode()) + ((this.amount.hashCode() + (this.recipientAddress.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Regular(recipientAddress=" + this.recipientAddress + ", amount=" + this.amount + ", feePolicy=" + this.feePolicy + ")";
    }
}
