package app.debug

/** A row of the debug menu: its title and the action a tap runs. */
class DebugRowModel(val title: String, val onClick: () -> Unit)
