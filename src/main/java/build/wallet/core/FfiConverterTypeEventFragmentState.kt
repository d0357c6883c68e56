/*
 * Encodes the two-case EventFragmentState as a 4-byte tag followed by that case's payload: tag 1
 * carries raw response bytes in Data, and tag 2 carries an EventFragment in Result, handled by
 * FfiConverterTypeEventFragment. read dispatches on the tag, allocationSize counts 4 bytes for it,
 * and write emits it before the payload.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeEventFragmentState : FfiConverterRustBuffer<EventFragmentState> {
  override fun read(buf: ByteBuffer): EventFragmentState =
    when (buf.getInt()) {
      1 ->
        EventFragmentState.Data(
          FfiConverterSequenceUByte.read(buf),
        )
      2 ->
        EventFragmentState.Result(
          FfiConverterTypeEventFragment.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

  /**
   * The size is the tag's 4 bytes plus the payload size, which is exactly what write puts into the
   * buffer.
   */
  override fun allocationSize(value: EventFragmentState) =
    when (value) {
      is EventFragmentState.Data ->
        (
          4 +
            FfiConverterSequenceUByte.allocationSize(value.response)
        )
      is EventFragmentState.Result ->
        (
          4 +
            FfiConverterTypeEventFragment.allocationSize(value.value)
        )
    }

  override fun write(
    value: EventFragmentState,
    buf: ByteBuffer,
  ) {
    when (value) {
      is EventFragmentState.Data -> {
        buf.putInt(1)
        FfiConverterSequenceUByte.write(value.response, buf)
        Unit
      }
      is EventFragmentState.Result -> {
        buf.putInt(2)
        FfiConverterTypeEventFragment.write(value.value, buf)
        Unit
      }
    }
  }
}
