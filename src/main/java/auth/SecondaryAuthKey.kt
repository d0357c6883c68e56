package auth

/** The app's recovery auth key, as the rotation attempt rows name their second key. */
typealias SecondaryAuthKey = app.keys.AppRecoveryAuthKey
