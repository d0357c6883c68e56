// Stands in for the UI toolkit's event handler of a view: it is given each event.
package app.ui.dispatch

fun interface Dispatcher {
  fun dispatch(event: app.ui.events.UiEvent)
}
