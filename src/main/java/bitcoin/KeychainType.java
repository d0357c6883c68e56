package bitcoin;

/**
 * Which chain of a wallet's descriptor an address or output belongs to.
 */
public enum KeychainType {
    EXTERNAL,
    INTERNAL
}
