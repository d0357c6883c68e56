// Stands in for the UI toolkit's enter and exit transitions under other renamed names in app.compose.
package app.compose

typealias EnterAnimation = androidx.compose.animation.EnterTransition
typealias ExitAnimation = androidx.compose.animation.ExitTransition
