/*
 * A WalletAction value that holds a transaction id and a fee rate, with equals, hashCode and
 * toString computed over both fields in that order.
 */
package wallet;

import build.wallet.bitcoin.fees.FeeRate;
import kotlin.jvm.internal.Intrinsics;

public final class BumpFee implements WalletAction {
    public final FeeRate feeRate;
    public final String txid;

    public BumpFee(String str, FeeRate feeRate) {
        // Both fields are checked non-null here, so hashCode can dereference them without guards.
        Intrinsics.checkNotNullParameter(str, "txid");
        Intrinsics.checkNotNullParameter(feeRate, "feeRate");
        this.txid = str;
        this.feeRate = feeRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BumpFee)) {
            return false;
        }
        BumpFee bumpFee = (BumpFee) obj;
        return Intrinsics.areEqual(this.txid, bumpFee.txid) && Intrinsics.areEqual(this.feeRate, bumpFee.feeRate);
    }

    @Override
    public final int hashCode() {
        // Computes 31*txid.hashCode() + feeRate.hashCode(); for example, hashes 2 and 5 give 67.
        return this.feeRate.hashCode() + (this.txid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BumpFee(txid=" + this.txid + ", feeRate=" + this.feeRate + ")";
    }
}
