package items

/** A content template; size is the room it takes, when it says. */
class ContentItem(val size: Int?)
