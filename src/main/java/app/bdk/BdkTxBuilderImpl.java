/*
 * Holds a non-null pelrador TxBuilder in a final field; the constructor rejects null.
 */
package app.bdk;

import org.pelrador.TxBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class BdkTxBuilderImpl {

    public final TxBuilder txBuilder;

    public BdkTxBuilderImpl(TxBuilder ffiTxBuilder) {
        super();
        Intrinsics.checkNotNullParameter(ffiTxBuilder, "ffiTxBuilder");
        this.txBuilder = ffiTxBuilder;
    }
}
