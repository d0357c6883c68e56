package app.recovery;

/**
 * The Bitcoin network a wallet works on.
 */
public enum BitcoinNetwork {
    BITCOIN,
    TESTNET,
    SIGNET,
    REGTEST
}
