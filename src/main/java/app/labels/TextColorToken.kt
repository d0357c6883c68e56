package app.labels

/** How a label is coloured. */
enum class TextColorToken { Primary, Secondary, Unspecified }
