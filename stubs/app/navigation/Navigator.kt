// Stands in for the navigation library's navigator: the screen it started with, its stack of screens and the one it shows now.
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import screen.Screen

class Navigator(private val initial: Screen) {
  @JvmField val state = NavigatorState()
  private val items = ArrayList<Screen>()

  fun initialScreen(): Screen = initial

  /** Shows screen on top of the ones shown before. */
  fun push(screen: Screen) {
    items += screen
    state.currentScreen.value = screen
  }

  /** Goes back to the screen shown before the current one; false when there is none. */
  fun pop(): Boolean {
    if (items.size < 2) return false
    items.removeAt(items.size - 1)
    state.currentScreen.value = items.last()
    return true
  }

  /** Shows screen in place of the whole stack. */
  fun replaceAll(screen: Screen) {
    items.clear()
    push(screen)
  }
}

class NavigatorState {
  /** Null until the navigator shows a screen. */
  val currentScreen: MutableState<Screen?> = mutableStateOf(null)
}
