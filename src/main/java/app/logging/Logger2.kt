package app.logging

/** The app's logger under the name SpendingKeyRepository gives it. */
typealias Logger2 = app.support2.Logger2
