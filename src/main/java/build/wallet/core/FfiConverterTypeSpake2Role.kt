/*
 * Maps Spake2Role to a 4-byte Int on the wire, using its ordinal plus one.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSpake2Role : FfiConverterRustBuffer<Spake2Role> {
  override fun read(buf: ByteBuffer) = try {
      // Wire value 1 becomes the first declared role. A value of 0 or one past the last role
      // throws.
      Spake2Role.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: Spake2Role) = 4

  override fun write(value: Spake2Role, buf: ByteBuffer) {
      buf.putInt(value.ordinal + 1)
  }
}
