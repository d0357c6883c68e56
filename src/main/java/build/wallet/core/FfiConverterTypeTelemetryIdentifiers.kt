/*
 * Serializes TelemetryIdentifiers as four strings: serial, version, swType and hwRevision.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeTelemetryIdentifiers: FfiConverterRustBuffer<TelemetryIdentifiers> {
  /**
   * Kotlin evaluates arguments from left to right, so the first string read goes to the first
   * constructor parameter. For read to undo write, the constructor parameters must follow the
   * write order: serial, version, swType, hwRevision.
   */
  override fun read(buf: ByteBuffer) = TelemetryIdentifiers(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

  override fun allocationSize(value: TelemetryIdentifiers) = (FfiConverterString.allocationSize(value.serial) + FfiConverterString.allocationSize(value.version) + FfiConverterString.allocationSize(value.swType) + FfiConverterString.allocationSize(value.hwRevision))

  override fun write(value: TelemetryIdentifiers, buf: ByteBuffer) {
      FfiConverterString.write(value.serial, buf)
    FfiConverterString.write(value.version, buf)
    FfiConverterString.write(value.swType, buf)
    FfiConverterString.write(value.hwRevision, buf)
  }
}
