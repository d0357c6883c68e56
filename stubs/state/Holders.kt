// Stands in for renamed UI toolkit pieces in state: a holder that provides a value to its content, and a view model and state that a settings row reads (inert).
package state

import androidx.compose.runtime.Composer

class Holder {
  @Suppress("UNUSED_PARAMETER")
  fun invoke(value: Any?, content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int) {
    content?.invoke(composer, 0)
  }
}

class ViewModel(val title: String)

class ViewState
