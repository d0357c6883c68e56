package items

/** A source of a stored item whose rows a collector reads, such as the stored phone number. */
interface ItemSource
