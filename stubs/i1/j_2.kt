// Stands in for a UI toolkit material list item under a renamed name: style, colors and alpha are inert; it runs its slots that are given, in order.
package i1

object j_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(
    first: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    second: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    third: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    fourth: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    fifth: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    style: a2.p0_2,
    color1: Long,
    alpha: Float,
    color2: Long,
    color3: Long,
    color4: Long,
    color5: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) {
    listOfNotNull(first, second, third, fourth, fifth).forEach { it(composer, 0) }
  }
}
