package app.theme

/** The look a screen is drawn in. */
enum class ScreenTheme { Default }
