// Stands in for the UI toolkit's popup and dialog views under the names the content lambdas give them.
package app.ui.content

typealias PopupHost = popup.PopupLayout
typealias PopupOptions = popup.PopupOptions
typealias ContentHost = dialogs.DialogWrapper
