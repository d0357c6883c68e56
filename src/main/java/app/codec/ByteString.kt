package app.codec

/** The byte string of app.bytes under the name the drive flows use. */
typealias ByteString = app.bytes.ByteString
