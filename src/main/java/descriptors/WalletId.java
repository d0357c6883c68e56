package descriptors;

/**
 * An output descriptor of a wallet, spending or watching.
 */
public interface WalletId {
    /** The descriptor's text. */
    String getValue();
}
