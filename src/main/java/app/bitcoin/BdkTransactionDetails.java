/*
 * Describes one wallet transaction: the transaction object, a fee, received and sent amounts, the
 * txid and a confirmation time. The transaction object, fee and confirmation time may each be
 * null. The constructor converts the raw satoshi figures to Amount. equals, hashCode and toString
 * treat all six fields as one value.
 */
package app.bitcoin;

import app.amount.Amount;
import app.bdk.BdkTransactionImpl;
import app.units.Satoshis;
import app.util.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class BdkTransactionDetails {
    /**
     * May be null; hashCode counts a null as 0.
     */
    public final BdkTransactionImpl transaction;
    public final Amount fee;
    public final Amount received;
    public final Amount sent;
    public final String txid;
    /**
     * May be null, for example when no confirmation time is passed; hashCode counts it as 0.
     */
    public final BdkBlockTime confirmationTime;

    /**
     * Only txid is null-checked. A null fee stays null, while received and sent are always
     * converted to Amount.
     */
    public BdkTransactionDetails(BdkTransactionImpl transaction, Satoshis fee, long received, long sent, String txid, BdkBlockTime confirmationTime) {
        Amount feeAmount2;
        Intrinsics.checkNotNullParameter(txid, "txid");
        if (fee != null) {
            feeAmount2 = y.e_2.T1(fee.value);
        } else {
            feeAmount2 = null;
        }

        Amount receivedAmount = y.e_2.T1(received);
        Amount sentAmount = y.e_2.T1(sent);

        this.transaction = transaction;
        this.fee = feeAmount2;
        this.received = receivedAmount;
        this.sent = sentAmount;
        this.txid = txid;
        this.confirmationTime = confirmationTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BdkTransactionDetails)) {
            return false;
        }

        BdkTransactionDetails other = (BdkTransactionDetails) o;
        // Intrinsics.areEqual treats two null fields as equal, so two details objects that both
        // lack a transaction or a fee can still match.
        if (!Intrinsics.areEqual(this.transaction, other.transaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, other.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.received, other.received)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sent, other.sent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txid, other.txid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationTime, other.confirmationTime)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        BdkTransactionImpl transaction = this.transaction;
        // Builds a 31-based chain over the fields in declared order; a null transaction, fee or
        // confirmation time contributes 0 at its step.
        int hash = (transaction == null ? 0 : transaction.hashCode()) * 31;
        Amount fee = this.fee;
        int hash1 = (hash + (fee == null ? 0 : fee.hashCode())) * 31;
        int hash2 = (this.received.hashCode() + hash1) * 31;
        int hash3 = (this.sent.hashCode() + hash2) * 31;
        int hash4 = Hashing.combine(this.txid, hash3, 31);
        BdkBlockTime confirmationTime = this.confirmationTime;
        return hash4 + (confirmationTime != null ? confirmationTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BdkTransactionDetails(transaction=" + this.transaction + ", fee=" + this.fee + ", received=" + this.received + ", sent=" + this.sent + ", txid=" + this.txid + ", confirmationTime=" + this.confirmationTime + ")";
    }
}
