/*
 * Value object for a transaction input: its sequence number and witness list, compared and hashed
 * on both and printed under the label BdkTxIn.
 */
package app.bitcoin;

import java.util.List;

import app.units.UnsignedInts;
import kotlin.jvm.internal.Intrinsics;

/**
 * sequence is a 32-bit int that toString prints through UnsignedInts.format. witness is compared
 * with List.equals, so element order matters.
 */
public final class TxIn {
    public final int sequence;
    public final List witness;

    /**
     * Rejects a null witness. The constructor stores the list it receives rather than a copy, so
     * later changes through another reference alter equals and hashCode.
     */
    public TxIn(int sequence, List list) {
        Intrinsics.checkNotNullParameter(list, "witness");
        this.sequence = sequence;
        this.witness = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TxIn)) {
            return false;
        }

        TxIn other = (TxIn) o;
        int otherSequence = other.sequence;

        if (this.sequence != otherSequence) {
            return false;
        }

        if (!Intrinsics.areEqual(this.witness, other.witness)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int marker = UnsignedInts.DEFAULT;
        // Integer.hashCode returns the int itself, so sequence 3 gives 93 plus the witness hash,
        // and a sequence stored as -1 contributes -31.
        int hash = Integer.hashCode(this.sequence) * 31;
        return this.witness.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BdkTxIn(sequence=" + UnsignedInts.format(this.sequence) + ", witness=" + this.witness + ")";
    }
}
