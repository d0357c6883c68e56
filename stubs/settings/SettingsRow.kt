// Stands in for a renamed UI toolkit row: it draws its model's title (state and layout are inert).
package settings

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun SettingsRow(model: state.ViewModel, state: state.ViewState, layoutState: layout.LayoutState, composer: Composer, changed: Int) =
  composer.text(model.title)
