package items

/** An item a statement stores, as text. */
data class Item(val value: String)

/** An item's detail, as text. */
data class ItemDetail(val value: String)
