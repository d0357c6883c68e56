/*
 * Holds a pelrador Wallet in a final field without a null check.
 */
package app.bdk;

import org.pelrador.Wallet;

public final class BdkWalletImpl {

    public final Wallet wallet;

    public BdkWalletImpl(Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
