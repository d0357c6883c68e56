// Stands in for the futures library's completer under another name: it is the same completer.
package app.callbacks

typealias ResultCompleter = app.futures.Completer
