/*
 * A second screen predicate that also returns true for every screen.
 */
package app.navigation

import screen.Screen

val ScreenAcceptAllOther: (Screen) -> Boolean = { true }
