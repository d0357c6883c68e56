package app.compose

/** The wallet library factory under another name. */
typealias BdkLibrary = app.theme.BdkLibrary
