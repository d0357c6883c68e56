// Stands in for the encoders library's encoding failure.
package app.encoding

class EncodingException(message: String) : Exception(message)
