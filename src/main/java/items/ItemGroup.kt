package items

/** A group of entries shown as a grid of cards, the selected ones bordered. */
class ItemGroup(val entries: List<ItemEntry>)

class ItemEntry(val title: String, val selected: Boolean)
