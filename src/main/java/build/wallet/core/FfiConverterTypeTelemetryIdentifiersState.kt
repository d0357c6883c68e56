package build.wallet.core

import java.nio.ByteBuffer

/**
 * Encodes a two-variant state as a 4-byte tag, then its payload. Tag 1 is Data carrying raw
 * response bytes, and tag 2 is a decoded TelemetryIdentifiers Result.
 */
public object FfiConverterTypeTelemetryIdentifiersState : FfiConverterRustBuffer<TelemetryIdentifiersState> {
  override fun read(buf: ByteBuffer): TelemetryIdentifiersState {
      // Any tag other than 1 or 2 throws, so read and write must agree on these numbers.
      return when(buf.getInt()) {
          1 -> TelemetryIdentifiersState.Data(
              FfiConverterSequenceUByte.read(buf)
              )
          2 -> TelemetryIdentifiersState.Result(
              FfiConverterTypeTelemetryIdentifiers.read(buf)
              )
          else -> throw RuntimeException("invalid enum value, something is very wrong!!")
      }
  }

  /**
   * Every variant costs the 4-byte tag plus its payload size.
   */
  override fun allocationSize(value: TelemetryIdentifiersState): Int {
      return when(value) {
          is TelemetryIdentifiersState.Data -> {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              (
                  4
                  + FfiConverterSequenceUByte.allocationSize(value.response)
              )
          }
          is TelemetryIdentifiersState.Result -> {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              (
                  4
                  + FfiConverterTypeTelemetryIdentifiers.allocationSize(value.value)
              )
          }
      }
  }

  override fun write(value: TelemetryIdentifiersState, buf: ByteBuffer) {
      when(value) {
          is TelemetryIdentifiersState.Data -> {
              buf.putInt(1)
              FfiConverterSequenceUByte.write(value.response, buf)
              Unit
          }
          is TelemetryIdentifiersState.Result -> {
              buf.putInt(2)
              FfiConverterTypeTelemetryIdentifiers.write(value.value, buf)
              Unit
          }
      }
  }
}
