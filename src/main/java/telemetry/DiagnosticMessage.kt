/*
 * Hands out values on demand: each shared instance in the companion holds an id, and every call to
 * invoke picks the branch for that id, returning a log text from message for ids 0 to 18 or
 * evaluating its own expression for the rest.
 */
package telemetry

import android.os.Handler
import android.os.Looper
import b1.i1_2
import ev.v_2
import ev.w_2
import java.util.LinkedHashMap
import kotlin.Unit

// Each instance supplies one fixed value chosen by its id: a log message for ids 0 to 18,
// other ready-made values for the higher ids.
internal class DiagnosticMessage(
    private val id: Int
) : () -> Any? {

    /**
     * Only called by invoke for ids 0 to 18; no branch names 18, so id 18 takes else and yields
     * the default service name text.
     */
    private fun message(): String = when (id) {
        0 -> "Activity stopped but window was not tracked"
        1 -> "Trying to disable JankStats instance which was already disabled before, this shouldn't happen."
        2 -> "Failed to disable JankStats tracking"
        3 -> "Unable to attach JankStatsListener to window"
        4 -> "Unable to attach JankStatsListener to window, decorView is null or not hardware accelerated"
        5 -> "Unable to create JankStats"
        6 -> "Unable to detach JankStatsListener to window, most probably because it wasn't attached"
        7 -> "Unable to attach JankStats to the current window"
        8 -> "In order to use the RUM automatic tracking feature you will have to use the Application context when initializing the SDK"
        9 -> "RUM feature is not initialized yet, you need to register it with a SDK instance by calling SdkCore#registerFeature method. Cannot provide SDK instance for view tracking."
        10 -> "Internal operation failed on ComponentPredicate"
        11 -> "Write operation failed."
        12 -> "Write operation failed, but no onError callback was provided."
        13 -> "One of the mandatory parameters for core configuration telemetry reporting is either missing" +
            " or have a wrong type."
        14 -> "Max number of telemetry events per session reached, rejecting."
        15 -> "GlobalTracer class exists in the runtime classpath, but there is an error invoking " +
            "isRegistered method"
        16 -> "You're trying to create an AndroidTracer instance, but either the SDK was not initialized or the" +
            " Tracing feature was disabled in your Configuration. No tracing data will be sent."
        17 -> "You're trying to bundle the traces with a RUM context, but the RUM feature was disabled in your " +
            "Configuration. No RUM context will be attached to your traces in this case."
        else -> "Default service name is missing during AndroidTracer.Builder creation, did you initialize SDK?"
    }

    /**
     * Cases are checked top to bottom, so ids 0 to 18 never reach the later branches; negative ids
     * and ids above 28, such as 29, fall to else.
     */
    override fun invoke(): Any? = when (id) {
        in 0..18 -> message()
        // Each call builds a new Handler on the main thread's Looper, so work posted to it runs on
        // the main thread, and two calls give two distinct Handlers.
        19 -> Handler(Looper.getMainLooper())
        20 -> rv.i_2()
        21 -> i1_2.q(true)
        22 -> w_2(v_2())
        // Ids 23, 24 and 25 all give Unit, so NO_OP, DO_NOTHING and IGNORE act the same.
        23 -> Unit
        24 -> Unit
        25 -> Unit
        // A new empty map comes back on every call, so callers never share one map through this
        // instance; id 28 does the same.
        26 -> LinkedHashMap<Any?, Any?>()
        // Ids 27 and 29 evaluate the same expression.
        27 -> io.ktor.client.plugins.auth.a_2()
        28 -> LinkedHashMap<Any?, Any?>()
        else -> io.ktor.client.plugins.auth.a_2()
    }

    companion object {
        @JvmField val ACTIVITY_STOPPED_WINDOW_UNTRACKED = DiagnosticMessage(0)
        @JvmField val JANK_DISABLE_ALREADY_DISABLED = DiagnosticMessage(1)
        @JvmField val JANK_DISABLE_FAILED = DiagnosticMessage(2)
        @JvmField val JANK_ATTACH_WINDOW_FAILED = DiagnosticMessage(3)
        @JvmField val JANK_ATTACH_DECOR_VIEW_NULL = DiagnosticMessage(4)
        @JvmField val JANK_CREATE_FAILED = DiagnosticMessage(5)
        @JvmField val JANK_DETACH_FAILED = DiagnosticMessage(6)
        @JvmField val JANK_ATTACH_CURRENT_WINDOW_FAILED = DiagnosticMessage(7)
        @JvmField val RUM_APPLICATION_CONTEXT_REQUIRED = DiagnosticMessage(8)
        @JvmField val RUM_NOT_INITIALIZED = DiagnosticMessage(9)
        @JvmField val COMPONENT_PREDICATE_FAILED = DiagnosticMessage(10)
        @JvmField val WRITE_FAILED = DiagnosticMessage(11)
        @JvmField val WRITE_FAILED_NO_CALLBACK = DiagnosticMessage(12)
        @JvmField val CORE_CONFIG_TELEMETRY_INVALID = DiagnosticMessage(13)
        @JvmField val TELEMETRY_LIMIT_REACHED = DiagnosticMessage(14)
        @JvmField val GLOBAL_TRACER_CHECK_FAILED = DiagnosticMessage(15)
        @JvmField val ANDROID_TRACER_DISABLED = DiagnosticMessage(16)
        @JvmField val TRACE_RUM_CONTEXT_DISABLED = DiagnosticMessage(17)
        @JvmField val DEFAULT_SERVICE_NAME_MISSING = DiagnosticMessage(18)
        @JvmField val MAIN_HANDLER = DiagnosticMessage(19)
        @JvmField val DEFAULT_VALUE = DiagnosticMessage(20)
        @JvmField val ENABLED_VALUE = DiagnosticMessage(21)
        @JvmField val BUILT_CLIENT = DiagnosticMessage(22)
        @JvmField val NO_OP = DiagnosticMessage(23)
        @JvmField val DO_NOTHING = DiagnosticMessage(24)
        @JvmField val IGNORE = DiagnosticMessage(25)
        @JvmField val EMPTY_MAP = DiagnosticMessage(26)
        @JvmField val AUTH_INSTANCE = DiagnosticMessage(27)
        @JvmField val NEW_MAP = DiagnosticMessage(28)
        @JvmField val NEW_AUTH_INSTANCE = DiagnosticMessage(29)
    }
}
