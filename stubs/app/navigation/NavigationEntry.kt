// Stands in for the navigation library's navigator entry under a renamed name: its current destination, its stack and its parent entry.
package app.navigation

import app.list.state.NavigationStack

class NavigationEntry(val state: NavigationStack, val parent: NavigationEntry?) {
  fun destination(): Any? = state.items.lastOrNull()
}
