package app.compose

/** The wallet library factory under another name. */
typealias ColorTokens = app.theme.ColorTokens
