/*
 * Encodes SecureBootConfig as a 4-byte integer equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeSecureBootConfig : FfiConverterRustBuffer<SecureBootConfig> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 0, or one past the constant count, falls outside the array and is rethrown.
        SecureBootConfig.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SecureBootConfig) = 4

    override fun write(value: SecureBootConfig, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
