// Stands in for the animation library's composable that draws a composition: animation is inert in the UI stand-in, so it records nothing.
package app.support2

@Suppress("UNUSED_PARAMETER")
fun ShowContent(
  composition: bf.a_2?,
  progress: () -> Float,
  modifier: androidx.compose.ui.Modifier,
  outlineMasks: Boolean,
  applyOpacity: Boolean,
  mergePaths: Boolean,
  renderMode: Int,
  keepImageBounds: Boolean,
  properties: animation.state.TypedValueLists?,
  alignment: ui.Alignment,
  contentScale: n2.j_2,
  clip: Boolean,
  fonts: Map<*, *>?,
  mask: Int,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
}
