package app.generated.icon

/** The type scale a label is set in. */
enum class TextStyleTokens { Title1, Body2Bold, Body3Regular }
