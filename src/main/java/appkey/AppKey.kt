package appkey

typealias AppRecoveryAuthKey = app.keys.AppRecoveryAuthKey

/** The app's key of a spending keyset. */
data class AppKey(val key: String)
