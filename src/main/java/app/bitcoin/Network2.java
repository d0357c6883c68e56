package app.bitcoin;

/**
 * The networks the wallet library knows, in the library's order.
 */
public enum Network2 {
    BITCOIN,
    TESTNET,
    SIGNET,
    REGTEST
}
