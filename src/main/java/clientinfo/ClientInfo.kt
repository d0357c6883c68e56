package clientinfo

/** The bitcoin network a client is made for. */
typealias ClientInfo = app.recovery.BitcoinNetwork
