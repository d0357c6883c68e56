/*
 * Screen predicate that accepts every screen because it always returns true.
 */
package app.navigation

import screen.Screen

val ScreenAcceptAll: (Screen) -> Boolean = { true }
