/*
 * Keeps a copy of the bytes and passes false to KeyParameters.
 */
package app.keys.wrap

import keys.KeyParameters

class PublicKeyBlob(parameters: KeyParameterSet, bytes: ByteArray) : KeyParameters(parameters, false) {
    val keyBytes = bytes.copyOf()
}
