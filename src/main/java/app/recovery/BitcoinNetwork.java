package app.recovery;

/**
 * The Bitcoin network a wallet works on. CheckResolver picks a network's first block by its
 * position here.
 */
public enum BitcoinNetwork {
    BITCOIN,
    SIGNET,
    TESTNET,
    REGTEST
}
