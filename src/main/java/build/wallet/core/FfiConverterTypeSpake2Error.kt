/*
 * Converts Spake2Exception variants to and from a ByteBuffer for the Rust FFI. read takes a 4-byte
 * Int tag from 1 to 8 and then a message string. write and allocationSize deal only with that
 * 4-byte tag. The tag numbers in read and write must stay paired, variant for variant.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSpake2Error : FfiConverterRustBuffer<Spake2Exception> {
  override fun read(buf: ByteBuffer) =
      when (buf.getInt()) {
        // The tag has to be read before the message, because the message string comes right after
        // the tag in the buffer.
        1 ->
            Spake2Exception.ContextCreationException(
                FfiConverterString.read(buf),
            )
        2 ->
            Spake2Exception.LengthException(
                FfiConverterString.read(buf),
            )
        3 ->
            Spake2Exception.GenerateMessageException(
                FfiConverterString.read(buf),
            )
        4 ->
            Spake2Exception.ProcessMessageException(
                FfiConverterString.read(buf),
            )
        5 ->
            Spake2Exception.InvalidName(
                FfiConverterString.read(buf),
            )
        6 ->
            Spake2Exception.HkdfException(
                FfiConverterString.read(buf),
            )
        7 ->
            Spake2Exception.MacException(
                FfiConverterString.read(buf),
            )
        // Tag 8 is the highest. Any other value, such as 0 or 9, reaches the else branch and
        // throws.
        8 ->
            Spake2Exception.InvalidRole(
                FfiConverterString.read(buf),
            )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
      }

  /**
   * Always 4, to match write, which puts only the Int tag and never the message string.
   */
  override fun allocationSize(value: Spake2Exception): Int = 4

  override fun write(value: Spake2Exception, buf: ByteBuffer) {
    // Each branch writes the number that read turns back into the same variant. For example,
    // MacException writes 7, and read maps 7 back to MacException.
    when (value) {
      is Spake2Exception.ContextCreationException -> {
        buf.putInt(1)
        Unit
      }
      is Spake2Exception.LengthException -> {
        buf.putInt(2)
        Unit
      }
      is Spake2Exception.GenerateMessageException -> {
        buf.putInt(3)
        Unit
      }
      is Spake2Exception.ProcessMessageException -> {
        buf.putInt(4)
        Unit
      }
      is Spake2Exception.InvalidName -> {
        buf.putInt(5)
        Unit
      }
      is Spake2Exception.HkdfException -> {
        buf.putInt(6)
        Unit
      }
      is Spake2Exception.MacException -> {
        buf.putInt(7)
        Unit
      }
      is Spake2Exception.InvalidRole -> {
        buf.putInt(8)
        Unit
      }
    }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}
