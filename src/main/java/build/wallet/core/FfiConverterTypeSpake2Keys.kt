/*
 * Serializes Spake2Keys as four byte arrays in a fixed order: Alice's encryption key, Bob's
 * encryption key, Alice's confirmation key and Bob's confirmation key.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSpake2Keys: FfiConverterRustBuffer<Spake2Keys> {
  override fun read(buf: ByteBuffer): Spake2Keys = Spake2Keys(
      aliceEncryptionKey = FfiConverterByteArray.read(buf),
      bobEncryptionKey = FfiConverterByteArray.read(buf),
      aliceConfKey = FfiConverterByteArray.read(buf),
      bobConfKey = FfiConverterByteArray.read(buf),
  )

  /**
   * The total is the sum of each array's own encoded size, so it equals exactly what write puts
   * in.
   */
  override fun allocationSize(value: Spake2Keys): Int = (
      FfiConverterByteArray.allocationSize(value.aliceEncryptionKey) +
      FfiConverterByteArray.allocationSize(value.bobEncryptionKey) +
      FfiConverterByteArray.allocationSize(value.aliceConfKey) +
      FfiConverterByteArray.allocationSize(value.bobConfKey)
  )

  /**
   * The write order must match the field order in read, or keys would come back in the wrong
   * fields.
   */
  override fun write(value: Spake2Keys, buf: ByteBuffer) {
    FfiConverterByteArray.write(value.aliceEncryptionKey, buf)
    FfiConverterByteArray.write(value.bobEncryptionKey, buf)
    FfiConverterByteArray.write(value.aliceConfKey, buf)
    FfiConverterByteArray.write(value.bobConfKey, buf)
  }
}
