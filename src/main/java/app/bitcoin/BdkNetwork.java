package app.bitcoin;

/**
 * The networks the wallet library knows, in the library's order.
 */
public enum BdkNetwork {
    BITCOIN,
    TESTNET,
    SIGNET,
    REGTEST
}
