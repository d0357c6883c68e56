package build.wallet.statemachine.core

/** A page opened in the in-app browser: its address, and what closing it does. */
class InAppBrowserModel(val url: String, val onClose: () -> Unit) : BodyModel

/** A finished step: its message, if any. */
class LoadingSuccessBodyModel(val message: String?) : BodyModel
