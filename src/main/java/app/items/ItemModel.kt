package app.items

/** A row of a list: its title, and the action a tap runs. */
class ItemModel(val title: String, val onClick: () -> Unit)
