package items

/** A row of a list. */
interface ListItem
