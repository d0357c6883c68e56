// Stands in for the navigation library's stack navigator: the screens on its stack, oldest first.
package app.navigation

class StackNavigator(private val screens: List<Any?>) {
  fun items(): List<Any?> = screens
}
