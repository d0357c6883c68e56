package app.generated.icon

/** The icon value that stands for no icon. */
object IconPlaceholder
