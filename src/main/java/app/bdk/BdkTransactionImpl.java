/*
 * Wraps a non-null pelrador Transaction and exposes its outputs, weight and virtual size.
 * getOutputs turns each library TxOut into a BdkTxOut whose script is a BdkScriptImpl, the same
 * wrapper that BdkAddressFactory.forScript accepts. Equality, hashing and text delegate to the
 * wrapped transaction.
 */
package app.bdk;

import java.util.ArrayList;

import org.pelrador.Transaction;
import org.pelrador.TxOut;

import app.bitcoin.BdkTxOut;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BdkTransactionImpl {

    public final Transaction transaction;

    public BdkTransactionImpl(Transaction ffiTransaction) {
        super();
        Intrinsics.checkNotNullParameter(ffiTransaction, "ffiTransaction");
        this.transaction = ffiTransaction;
    }

    /**
     * Builds a new list on every call, one BdkTxOut per output in library order, each with a new
     * BdkScriptImpl around its scriptPubkey.
     */
    public final ArrayList<BdkTxOut> getOutputs() {
        Iterable<TxOut> outputs = this.transaction.output();
        // The list is sized to the output count when the library returns a Collection, and to 10
        // otherwise.
        ArrayList<BdkTxOut> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outputs, 10));
        for (TxOut output : outputs) {
            Intrinsics.checkNotNullParameter(output, "<this>");
            // The value is copied as the long from getValue_s_VKNKU. The script wraps the same
            // Script object the output returned.
            result.add(new BdkTxOut(output.getValue_s_VKNKU(), new BdkScriptImpl(output.getScriptPubkey())));
        }
        return result;
    }

    /** The transaction's weight in weight units. */
    public final long weight() {
        return this.transaction.weight();
    }

    /** The transaction's virtual size in virtual bytes. */
    public final long vsize() {
        return this.transaction.vsize();
    }

    /**
     * Two wrappers are equal exactly when both transactions are equal by their own equals, which
     * matches hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BdkTransactionImpl)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.transaction, ((BdkTransactionImpl)other).transaction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.transaction.hashCode();
    }

    @Override
    public final String toString() {
        return "BdkTransactionImpl(ffiTransaction=" + this.transaction + ")";
    }
}
