package app.generated.icon

/** The type scale a label is set in. */
enum class TextStyleTokens { Title1, Title2, Body2Bold, Body3Regular, Body4Regular, Body4Medium, Body1Medium, Body2Regular }
