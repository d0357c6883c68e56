// Stands in for the UI toolkit's runtime error helpers under a renamed name.
package sr

object i0_2 {
  /** Reports a composer whose applier cannot make layout nodes. */
  @JvmStatic
  fun A0(): Unit = throw IllegalStateException("Invalid applier")

  /** Tink's key template of the given name, from the served Tink. */
  @JvmStatic
  fun p0(name: String): com.google.crypto.tink.KeyTemplate = com.google.crypto.tink.KeyTemplates.get(name)
}
