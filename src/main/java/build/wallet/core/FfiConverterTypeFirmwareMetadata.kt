/*
 * Serializes FirmwareMetadata as eight fields in a fixed order: the active slot, four strings for
 * git id, branch, version and build, a ULong timestamp, the hash bytes and a hardware revision
 * string. read, allocationSize and write list the fields in the same sequence, and changing the
 * order in one without the others would misread every later field.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeFirmwareMetadata : FfiConverterRustBuffer<FirmwareMetadata> {
  override fun read(buf: ByteBuffer): FirmwareMetadata =
    FirmwareMetadata(
        activeSlot =
          FfiConverterTypeFirmwareSlot.read(buf),
        gitId =
          FfiConverterString.read(buf),
        gitBranch =
          FfiConverterString.read(buf),
        version =
          FfiConverterString.read(buf),
        build =
          FfiConverterString.read(buf),
        timestamp =
          FfiConverterULong.read(buf),
        hash =
          FfiConverterSequenceUByte.read(buf),
        hwRevision =
          FfiConverterString.read(buf),
    )

  /**
   * The total size is the sum of each field's encoded size. The strings and the hash vary with
   * their content, so the result differs from one value to the next.
   */
  override fun allocationSize(value: FirmwareMetadata) =
    FfiConverterTypeFirmwareSlot.allocationSize(value.activeSlot) +
      FfiConverterString.allocationSize(value.gitId) +
      FfiConverterString.allocationSize(value.gitBranch) +
      FfiConverterString.allocationSize(value.version) +
      FfiConverterString.allocationSize(value.build) +
      FfiConverterULong.allocationSize(value.timestamp) +
      FfiConverterSequenceUByte.allocationSize(value.hash) +
      FfiConverterString.allocationSize(value.hwRevision)

  override fun write(
    value: FirmwareMetadata,
    buf: ByteBuffer,
  ) {
    FfiConverterTypeFirmwareSlot.write(value.activeSlot, buf)
    FfiConverterString.write(value.gitId, buf)
    FfiConverterString.write(value.gitBranch, buf)
    FfiConverterString.write(value.version, buf)
    FfiConverterString.write(value.build, buf)
    FfiConverterULong.write(value.timestamp, buf)
    FfiConverterSequenceUByte.write(value.hash, buf)
    FfiConverterString.write(value.hwRevision, buf)
  }
}
