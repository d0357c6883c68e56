// Stands in for a renamed library helper that hashes an enum kept as its int code.
package enums

object EnumHashes {
  /** The hash of the constant with this code: the code's own hash. */
  fun hashOf(ordinal: Int): Int = ordinal.hashCode()
}
