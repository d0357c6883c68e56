package bitcoin

/** The bitcoin network a wallet is on. */
enum class BitcoinNetworkType { BITCOIN, TESTNET, SIGNET, REGTEST }
