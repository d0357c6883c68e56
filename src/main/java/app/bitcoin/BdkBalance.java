/*
 * Holds a wallet balance split into six amounts, each built from a raw long in the constructor.
 * The class compares, hashes and prints them as one value. Equality and hash both walk the fields
 * in the same declared order.
 */
package app.bitcoin;

import app.amount.Amount;
import kotlin.jvm.internal.Intrinsics;

public final class BdkBalance {
    public final Amount immature;
    public final Amount trustedPending;
    public final Amount untrustedPending;
    public final Amount confirmed;
    public final Amount spendable;
    public final Amount total;

    /**
     * Takes the six counts as raw longs in field order and turns each into an Amount before any
     * field is set. All six parameters share one type, so swapping two of them still compiles but
     * stores the counts in the wrong fields.
     */
    public BdkBalance(long immature, long trustedPending, long untrustedPending, long confirmed, long spendable, long total) {
        Amount immatureAmount = y.e_2.T1(immature);
        Amount trustedPendingAmount = y.e_2.T1(trustedPending);
        Amount untrustedPendingAmount = y.e_2.T1(untrustedPending);
        Amount confirmedAmount = y.e_2.T1(confirmed);
        Amount spendableAmount = y.e_2.T1(spendable);
        Amount totalAmount = y.e_2.T1(total);

        this.immature = immatureAmount;
        this.trustedPending = trustedPendingAmount;
        this.untrustedPending = untrustedPendingAmount;
        this.confirmed = confirmedAmount;
        this.spendable = spendableAmount;
        this.total = totalAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BdkBalance)) {
            return false;
        }

        BdkBalance other = (BdkBalance) o;
        // Compares field by field and stops at the first mismatch; Intrinsics.areEqual also treats
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.immature, other.immature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trustedPending, other.trustedPending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.untrustedPending, other.untrustedPending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmed, other.confirmed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spendable, other.spendable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Forms a polynomial hash with factor 31 in field order, h(immature)*31^5 +
        // h(trustedPending)*31^4 + … + h(total). If every field hashes to 1, the result is
        // 29583456.
        int hash = this.immature.hashCode() * 31;
        int hash1 = (this.trustedPending.hashCode() + hash) * 31;
        int hash2 = (this.untrustedPending.hashCode() + hash1) * 31;
        int hash3 = (this.confirmed.hashCode() + hash2) * 31;
        int hash4 = (this.spendable.hashCode() + hash3) * 31;
        return this.total.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        return "BdkBalance(immature=" + this.immature + ", trustedPending=" + this.trustedPending + ", untrustedPending=" + this.untrustedPending + ", confirmed=" + this.confirmed + ", spendable=" + this.spendable + ", total=" + this.total + ")";
    }
}
