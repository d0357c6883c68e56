// Stands in for the navigation library's navigator state under renamed names: the last action the navigator took (push, replace, pop, idle) and the screens on its stack, each entry holding its screen model.
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class NavigationAction { Push, Replace, Pop, Idle }

class StackEntry(val screenModel: build.wallet.statemachine.core.ScreenModel)

class NavigationHost(action: NavigationAction) {
  val lastAction: MutableState<Any?> = mutableStateOf(action)
}

class NavigationState(val navigator: NavigationHost, private val entries: List<StackEntry>) {
  fun screens(): List<StackEntry> = entries
}
