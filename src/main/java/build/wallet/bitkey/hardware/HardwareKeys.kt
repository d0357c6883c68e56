package build.wallet.bitkey.hardware

/** The hardware's signature over the app's global auth key. */
data class AppGlobalAuthKeyHwSignature(val value: String) {
  companion object {
    /** The signature's text form, as toString writes it. */
    @JvmStatic fun asString(value: String?) = "AppGlobalAuthKeyHwSignature(value=$value)"
  }
}

/** The hardware's authentication public key. */
data class HwAuthPublicKey(val pubKey: String)
