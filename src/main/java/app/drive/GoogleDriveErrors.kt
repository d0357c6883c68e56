package app.drive

import android.content.Intent

/** A GoogleDriveError with any of its parts left out, as Kotlin callers name them. */
fun GoogleDriveError(message: String? = null, cause: Throwable? = null, intent: Intent? = null) =
    GoogleDriveError(message, cause, intent, 0)
