package app.wallet.model

/** A list row: the list's row model under the name the wallet's lazy lists use. */
typealias ListItemModel = app.list.ListItemModel
