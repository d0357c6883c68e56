package app.screens

/** The app's screen model, under the name the screen-level content lambda casts to. */
typealias ScreenModel = build.wallet.statemachine.core.ScreenModel
