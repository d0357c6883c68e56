package app.textfield.model

/** The keyboard a text field asks for. */
enum class KeyboardType { Default, Decimal }
