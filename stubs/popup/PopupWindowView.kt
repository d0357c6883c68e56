// Stands in for the UI toolkit's popup window view under a renamed name: it is dialogs.PopupWindowLayout.
package popup

typealias PopupWindowView = dialogs.PopupWindowLayout
