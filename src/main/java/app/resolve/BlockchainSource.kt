package app.resolve

/**
 * Gives the blockchain connection that broadcasts and syncs go through.
 */
fun interface BlockchainSource {
    /** Ok holding a BdkBlockchainImpl, or ErrResult holding the library's error. */
    suspend fun blockchain(): app.bitcoin.Result
}
