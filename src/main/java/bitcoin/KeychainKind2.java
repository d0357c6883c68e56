package bitcoin;

/**
 * Which chain of a wallet's descriptor an address or output belongs to.
 */
public enum KeychainKind2 {
    EXTERNAL,
    INTERNAL
}
