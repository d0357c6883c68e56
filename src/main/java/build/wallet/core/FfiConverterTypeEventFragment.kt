/*
 * Serializes an EventFragment as its fragment bytes followed by its remaining-size integer. read,
 * write and allocationSize must handle the two fields in the same order so that both sides agree
 * on the layout.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeEventFragment : FfiConverterRustBuffer<EventFragment> {
  override fun read(buf: ByteBuffer): EventFragment =
    EventFragment(
        fragment =
          FfiConverterSequenceUByte.read(buf),
        remainingSize =
          FfiConverterInt.read(buf),
    )

  override fun allocationSize(value: EventFragment) =
    FfiConverterSequenceUByte.allocationSize(value.fragment) +
      FfiConverterInt.allocationSize(value.remainingSize)

  override fun write(
    value: EventFragment,
    buf: ByteBuffer,
  ) {
    FfiConverterSequenceUByte.write(value.fragment, buf)
    FfiConverterInt.write(value.remainingSize, buf)
  }
}
