package model.lists

// Variant 0 wraps every entry of the owner's items; any other variant wraps its single item, if present.
internal class WrappedItemsProvider(private val owner: ItemsOwner, private val variant: Int) : () -> Any? {

    override fun invoke(): Any? {

        return when (variant) {
            0 -> {
                // An owner with no items yields an empty list, not null.
                owner.items.map { ItemWrapper(it) }
            }
            else -> {
                // Null when the owner has no single item.
                owner.item?.let { ItemWrapper(it) }
            }
        }
    }

}
