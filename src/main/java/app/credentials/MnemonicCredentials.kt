package app.credentials

/** A wallet's app private key and its mnemonic, as kept in the credentials store. */
data class MnemonicCredentials(val secret: String, val mnemonic: String)
