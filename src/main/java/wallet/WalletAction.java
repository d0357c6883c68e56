package wallet;

/**
 * A spend request the wallet carries out.
 */
public interface WalletAction {
}
