/*
 * Holds a non-null pelrador PartiallySignedTransaction behind the BdkPartiallySignedTransaction
 * interface. Equality, hashing and text are all taken from it.
 */
package app.bdk;

import org.pelrador.PartiallySignedTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class BdkPartiallySignedTransactionImpl implements adapters.BdkPartiallySignedTransaction {

    public final PartiallySignedTransaction psbt;

    public BdkPartiallySignedTransactionImpl(PartiallySignedTransaction ffiPsbt) {
        super();
        Intrinsics.checkNotNullParameter(ffiPsbt, "ffiPsbt");
        this.psbt = ffiPsbt;
    }

    /**
     * Two wrappers are equal exactly when their PSBTs are equal by their own equals. This matches
     * hashCode, which hashes the same object.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BdkPartiallySignedTransactionImpl)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.psbt, ((BdkPartiallySignedTransactionImpl)other).psbt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.psbt.hashCode();
    }

    @Override
    public final String toString() {
        return "BdkPartiallySignedTransactionImpl(ffiPsbt=" + this.psbt + ")";
    }
}
