package app.resolve

/** The blockchain provider under the names its callers use. */
typealias BlockchainSource = BlockchainProvider
