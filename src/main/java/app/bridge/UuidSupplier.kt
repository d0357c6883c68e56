package app.bridge

/** Makes new ids: the random UUID supplier under another name. */
typealias UuidSupplier = app.ui.UuidSupplier
