package build.wallet.bitkey.app

/** The app's global authentication public key. */
data class AppGlobalAuthPublicKey(val key: String)
