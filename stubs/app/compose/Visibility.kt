// Stands in for the UI toolkit's enter/exit states of an animated visibility.
package app.compose

enum class VisibilityState { PreEnter, Visible, PostExit }
