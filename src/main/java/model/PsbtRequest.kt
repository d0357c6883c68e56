package model

/**
 * A partially signed transaction to broadcast, as base64 text.
 */
data class PsbtRequest(val psbt: String)
