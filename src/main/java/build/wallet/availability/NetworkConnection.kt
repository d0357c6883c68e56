package build.wallet.availability

/** A connection the app makes, by name (for example the app's server or the electrum server). */
data class NetworkConnection(val name: String)
