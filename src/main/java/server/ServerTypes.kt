package server

typealias AccountId = account.AccountId

/** The server's key of a spending keyset. */
data class ServerKey(val key: String)
