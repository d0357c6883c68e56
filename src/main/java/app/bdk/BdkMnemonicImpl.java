/*
 * Holds a non-null pelrador Mnemonic in a final field; the constructor rejects null.
 */
package app.bdk;

import org.pelrador.Mnemonic;

import kotlin.jvm.internal.Intrinsics;

public final class BdkMnemonicImpl {

    public final Mnemonic mnemonic;

    public BdkMnemonicImpl(Mnemonic ffiMnemonic) {
        super();
        Intrinsics.checkNotNullParameter(ffiMnemonic, "ffiMnemonic");
        this.mnemonic = ffiMnemonic;
    }
}
