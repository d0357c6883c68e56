/*
 * Keeps a copy of the bytes and passes true to KeyParameters, unlike PublicKeyBlob.
 */
package app.keys.wrap

import keys.KeyParameters

class SecretKeyBlob(parameters: KeyParameterSet, bytes: ByteArray) : KeyParameters(parameters, true) {
    val keyBytes = bytes.copyOf()

    /**
     * Each call returns a new copy, so callers cannot change keyBytes through it.
     */
    fun getEncoded(): ByteArray = keyBytes.copyOf()
}
