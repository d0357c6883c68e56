// Stands in for the crypto library's key id source under a renamed name: a random positive int.
package crypto.util

object IdGenerator {
  private val random = java.security.SecureRandom()

  @JvmStatic
  fun nextId(): Int = random.nextInt(Int.MAX_VALUE - 1) + 1
}
