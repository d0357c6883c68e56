package app.nfc

/** A failure of an NFC session that was not an [AppError] itself, with its [code]. */
class GenericError(val code: Int, message: String, cause: Throwable?) : AppError(message, cause)
