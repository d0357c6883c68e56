// Stands in for a lazy list's item state under renamed names: its items, the key of each, its config and the state it follows.
package listing

class ItemListConfig

class ItemListState(val items: List<*>, val keyProvider: keys.ItemKeyProvider, val config: ItemListConfig, val previous: ItemListState?)
