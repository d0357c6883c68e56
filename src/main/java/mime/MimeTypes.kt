package mime

/** The media types of files the app stores. */
enum class MimeTypes(val value: String) {
    /** A value kept in the drive's app data folder, as UTF-8 text. */
    appData("text/plain"),
}
