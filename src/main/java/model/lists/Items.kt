package model.lists

/** Something holding a list of items, or a single one. */
interface ItemsOwner {
  val items: List<Any?>
  val item: Any?
}

/** One item, wrapped for a list. */
class ItemWrapper(val item: Any?)
