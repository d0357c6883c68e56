// Stands in for the UI toolkit's window and popup composable owners under renamed names: each draws itself.
package app.windows

interface WindowComposable {
  fun render(composer: androidx.compose.runtime.Composer, changed: Int)
}

interface PopupComposable {
  fun render(composer: androidx.compose.runtime.Composer, changed: Int)
}
