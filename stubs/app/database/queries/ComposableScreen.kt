// Stands in for the navigation library's screen under the names the query factories use: a screen draws its content.
package app.database.queries

import androidx.compose.runtime.Composer

typealias Screen = screen.Screen

interface ComposableScreen : screen.Screen {
  fun Render(composer: Composer, flags: Int)
}
