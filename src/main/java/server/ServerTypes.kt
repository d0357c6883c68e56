package server

typealias AccountId = app.account.AccountId

/** The server's key of a spending keyset. */
data class ServerKey(val key: String)
