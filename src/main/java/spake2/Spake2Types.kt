package spake2

/** The side a party takes in a SPAKE2 exchange: crypto.RequestContext under the name CryptoUtils gives it. */
typealias Spake2Role = crypto.RequestContext

/** The result of a WSM signature check: crypto.WsmVerifierResult. */
typealias WsmVerificationResult = crypto.WsmVerifierResult

/** The WSM integrity public key that signatures are checked against. */
data class WsmIntegrityKey(val pubkey: String)
