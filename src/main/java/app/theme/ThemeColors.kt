package app.theme

/** The theme's colours, under the name the labels read them by. */
typealias ThemeColors = app.generated.icon.ThemeColorPalette
