package app.settings

/** The wallet library factory that the wallet manager opens wallets with. */
typealias BdkConfig = app.theme.BdkLibrary
