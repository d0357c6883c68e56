/*
 * Supplies a fixed value chosen by the integer `kind`, as a zero-argument function. Most kinds
 * give a constant log or error message. Kinds 6 to 10 give device facts read from system
 * properties and `Build` on each call. Kind 21 gives a new `SecureRandom`. The companion holds one
 * shared instance per kind so callers can pass them as lazy suppliers, and nothing is cached, so
 * every `invoke` rebuilds its value.
 */
package diagnostics

import android.os.Build
import java.security.SecureRandom
import java.util.Locale
import kotlin.jvm.internal.Lambda

class ConstantProvider(
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Kinds 0 and 4 share one message. Any kind not listed, including 29, falls to the final
        // `else` message.
        return when (kind) {
            0,
                4 ->
                "Encryption of non-empty data produced empty result," +
                        " aborting write operation."
            1 -> "Can't move data from a null directory"
            2 -> "Can't move data to a null directory"
            3 -> "Can't wipe data from a null directory"
            5 -> "ERROR_READ.format(Locale.US, file.path)"
            // The `os.arch` property can be absent, so a null falls back to "unknown" and this
            // kind never returns null.
            6 -> System.getProperty("os.arch") ?: "unknown"
            7 -> getBrandName()
            8 -> Build.ID
            9 -> Build.MODEL
            10 -> Build.VERSION.RELEASE
            11 -> "Thread was unable to set its own interrupted state"
            12 -> "Uncaught exception during the task execution"
            13 -> "Thread was unable to set its own interrupted state"
            14 -> "Thread tried to sleep for a negative amount of time"
            15 -> "Cannot copy ByteArray, dest doesn't have enough space"
            16 -> "Cannot copy ByteArray, src doesn't have enough data"
            17 -> "Internal I/O operation failed"
            18 -> "Error cancelling the UploadWorker"
            19 -> "UploadWorker was scheduled."
            20 -> "Error while trying to setup the UploadWorker"
            // A new generator is built on each call, so two calls on the same instance never share
            // one `SecureRandom`.
            21 -> SecureRandom()
            22 -> "Failed to get all threads dump"
            23 -> "Logs feature is not registered, won't report crash as log."
            24 -> "RUM feature is not registered, won't report crash as RUM event."
            25 -> ("Datadog SDK is in an unexpected state due to an ongoing crash. " +
                    "Some events could be lost.")

            26 -> "You're trying to create a Logger instance, but the SDK was not yet initialized. " +
                    "This Logger will not be able to send any messages. Please initialize the " +
                    "Datadog SDK first before creating a new Logger instance."

            27 -> "Log event write operation wait was interrupted."
            28 -> "Logs feature received a NDK crash event where one or more mandatory (loggerName, message, timestamp, attributes) fields are either missing or have wrong type."
            else ->
                "Logs feature received a Span log event where one or more mandatory (loggerName, message, timestamp, attributes) fields are either missing or have wrong type."
        }
    }

    /**
     * Returns `Build.BRAND` with only its first character upper-cased when that character is
     * lower-case, for example "samsung" gives "Samsung". An empty brand is returned as it is,
     * which also keeps `originalBrand[0]` from being read on an empty string.
     */
    private fun getBrandName(): String {
        val originalBrand = Build.BRAND
        return if (originalBrand.isNotEmpty()) {
            val firstChar = originalBrand[0]
            val capitalizedFirstLetter = if (firstChar.isLowerCase()) {
                val titleCaseFirstChar =
                    firstChar.toString().uppercase(Locale.US)
                // Upper-case the first letter, preferring its title-case form where it has one.
                when {
                    titleCaseFirstChar.length > 1 && firstChar != '\u0149' ->
                        titleCaseFirstChar[0] + titleCaseFirstChar.substring(
                            1
                        ).lowercase(
                            Locale.ROOT
                        )

                    // When US and root upper-casing agree, `titlecase()` is used, because a few
                    // letters have a separate title form (e.g. 'ǆ' gives 'ǅ' rather than 'Ǆ').
                    // Otherwise the US upper-case text is kept.
                    titleCaseFirstChar == firstChar.toString().uppercase(Locale.ROOT) ->
                        firstChar.titlecase()

                    else -> titleCaseFirstChar
                }
            } else {
                // An upper-case, digit or other non-lower-case first character is kept unchanged.
                firstChar.toString()
            }
            // Only the first character is replaced, and the rest of the brand keeps its original
            // case.
            capitalizedFirstLetter + originalBrand.substring(1)
        } else {
            originalBrand
        }
    }

    /**
     * One instance per kind, built once and shared. Every caller of a constant gets the same
     * object, and it re-evaluates its value on each call.
     */
    companion object {
        val NULL_SOURCE_DIR =
            ConstantProvider(1)
        val NULL_DEST_DIR = ConstantProvider(2)
        val NULL_WIPE_DIR = ConstantProvider(3)
        val READ_ERROR_MESSAGE = ConstantProvider(5)
        val OS_ARCH = ConstantProvider(6)
        val DEVICE_BRAND = ConstantProvider(7)
        val BUILD_ID = ConstantProvider(8)
        val DEVICE_MODEL = ConstantProvider(9)
        val OS_VERSION = ConstantProvider(10)
        val INTERRUPT_STATE_ERROR = ConstantProvider(11)
        val TASK_EXCEPTION = ConstantProvider(12)
        val INTERRUPT_STATE_ERROR_ALT = ConstantProvider(13)
        val NEGATIVE_SLEEP = ConstantProvider(14)
        val COPY_DEST_OVERFLOW = ConstantProvider(15)
        val COPY_SRC_UNDERFLOW = ConstantProvider(16)
        val IO_FAILURE = ConstantProvider(17)
        val UPLOAD_CANCEL_ERROR = ConstantProvider(18)
        val UPLOAD_SCHEDULED = ConstantProvider(19)
        val UPLOAD_SETUP_ERROR = ConstantProvider(20)
        val SECURE_RANDOM = ConstantProvider(21)
        val THREAD_DUMP_ERROR = ConstantProvider(22)
        val LOGS_NOT_REGISTERED = ConstantProvider(23)
        val RUM_NOT_REGISTERED = ConstantProvider(24)
        val CRASH_STATE = ConstantProvider(25)
        val LOGGER_NOT_INITIALIZED = ConstantProvider(26)
        val LOG_WRITE_INTERRUPTED = ConstantProvider(27)
        val NDK_CRASH_EVENT_INVALID = ConstantProvider(28)
        /**
         * Kind 29 has no case of its own and gets the Span log message through the `else` branch.
         */
        val SPAN_LOG_EVENT_INVALID = ConstantProvider(29)
    }
}
