package priorities

/** A fee priority of a transaction. */
enum class Priority { FASTEST, THIRTY_MINUTES, SIXTY_MINUTES }
