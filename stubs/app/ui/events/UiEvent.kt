// Stands in for the UI toolkit's key event wrapper.
package app.ui.events

class UiEvent(val nativeEvent: android.view.KeyEvent)
