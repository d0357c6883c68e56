package keys

/** Why an auth key could not be made. */
sealed class KeyGenError

/** The platform has no strong random source to make a key with. */
object KeyGeneratorUnavailable : KeyGenError()

/** The key was made but could not be kept. */
class KeyGenerationFailed(val cause: Throwable) : KeyGenError()
