// Stands in for the navigation library's navigator: the screen it started with and the one it shows now.
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import screen.Screen

class Navigator(private val initial: Screen) {
  @JvmField val state = NavigatorState()

  fun initialScreen(): Screen = initial
}

class NavigatorState {
  /** Null until the navigator shows a screen. */
  val currentScreen: MutableState<Screen?> = mutableStateOf(null)
}
