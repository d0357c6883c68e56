package i7

/** The app's recovery auth public key under the name activation gives it. */
typealias AuthKey = app.keys.AppRecoveryAuthKey
