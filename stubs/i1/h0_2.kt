// Stands in for the UI toolkit's color tokens under a renamed name: colors are inert, so every token is unspecified (0).
package i1

object h0_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun c(token: Int, composer: androidx.compose.runtime.Composer): Long = 0L
}
