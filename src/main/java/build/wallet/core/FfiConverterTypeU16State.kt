package build.wallet.core

import java.nio.ByteBuffer

/**
 * Tag 1 carries Data response bytes, and tag 2 carries the finished UShort Result. The tag is a
 * 4-byte Int written before the payload.
 */
public object FfiConverterTypeU16State : FfiConverterRustBuffer<U16State> {
  override fun read(buf: ByteBuffer): U16State {
      // Unknown tags throw rather than being read as either variant.
      return when(buf.getInt()) {
          1 -> U16State.Data(
              FfiConverterSequenceUByte.read(buf)
              )
          2 -> U16State.Result(
              FfiConverterUShort.read(buf)
              )
          else -> throw RuntimeException("invalid enum value, something is very wrong!!")
      }
  }

  /**
   * Size is 4 for the tag plus the active variant's payload.
   */
  override fun allocationSize(value: U16State): Int {
      return when(value) {
          is U16State.Data -> {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              (
                  4
                  + FfiConverterSequenceUByte.allocationSize(value.response)
              )
          }
          is U16State.Result -> {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              (
                  4
                  + FfiConverterUShort.allocationSize(value.value)
              )
          }
      }
  }

  override fun write(value: U16State, buf: ByteBuffer) {
      when(value) {
          is U16State.Data -> {
              buf.putInt(1)
              FfiConverterSequenceUByte.write(value.response, buf)
              Unit
          }
          is U16State.Result -> {
              buf.putInt(2)
              FfiConverterUShort.write(value.value, buf)
              Unit
          }
      }
  }
}
