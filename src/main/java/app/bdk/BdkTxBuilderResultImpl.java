/*
 * Holds a non-null pelrador TxBuilderResult in a final field; the constructor rejects a null
 * argument before storing it.
 */
package app.bdk;

import org.pelrador.TxBuilderResult;

import kotlin.jvm.internal.Intrinsics;

public final class BdkTxBuilderResultImpl {

    public final TxBuilderResult txBuilderResult;

    public BdkTxBuilderResultImpl(TxBuilderResult ffiTxBuilderResult) {
        super();
        Intrinsics.checkNotNullParameter(ffiTxBuilderResult, "ffiTxBuilderResult");
        this.txBuilderResult = ffiTxBuilderResult;
    }
}
