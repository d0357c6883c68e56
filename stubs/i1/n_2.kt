// Stands in for a UI toolkit material composable under a renamed name: colors, shape, elevation and properties are inert; it runs its five slots in the order given.
package i1

object n_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun b(
    onDismiss: () -> Unit,
    first: (androidx.compose.runtime.Composer, Int) -> Unit,
    modifier: androidx.compose.ui.Modifier,
    second: (androidx.compose.runtime.Composer, Int) -> Unit,
    third: (androidx.compose.runtime.Composer, Int) -> Unit,
    fourth: (androidx.compose.runtime.Composer, Int) -> Unit,
    fifth: (androidx.compose.runtime.Composer, Int) -> Unit,
    shape: a2.p0_2,
    color1: Long,
    color2: Long,
    color3: Long,
    color4: Long,
    elevation: Float,
    properties: k3.l_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) {
    listOf(first, second, third, fourth, fifth).forEach { it(composer, 0) }
  }
}
