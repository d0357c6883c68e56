/*
 * Converts TeltraException variants for the Rust FFI. read takes an Int tag from 1 to 3, followed
 * by a message string, while write and allocationSize cover only the 4-byte tag.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeTeltraError : FfiConverterRustBuffer<TeltraException> {
  override fun read(buf: ByteBuffer) =
      when (buf.getInt()) {
        // Tag 1 is ParsingException. Tags outside 1 to 3 fall to the else branch and throw.
        1 ->
            TeltraException.ParsingException(
                FfiConverterString.read(buf),
            )
        2 ->
            TeltraException.TranslationException(
                FfiConverterString.read(buf),
            )
        3 ->
            TeltraException.LockException(
                FfiConverterString.read(buf),
            )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
      }

  override fun allocationSize(value: TeltraException): Int = 4

  override fun write(value: TeltraException, buf: ByteBuffer) {
    // Each branch writes the tag that read maps back to the same variant. For example,
    // LockException writes 3. Only the tag is written, so the size stays at 4.
    when (value) {
      is TeltraException.ParsingException -> {
        buf.putInt(1)
        Unit
      }
      is TeltraException.TranslationException -> {
        buf.putInt(2)
        Unit
      }
      is TeltraException.LockException -> {
        buf.putInt(3)
        Unit
      }
    }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}
