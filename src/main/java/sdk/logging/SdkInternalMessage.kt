/*
 * Defines the fixed set of internal diagnostic messages for the logging and RUM parts of an SDK.
 * Each constant pairs a numeric code with a text. The message getter picks that text by matching
 * on the constant itself, not on its code. Because the enum also implements () -> String, any
 * constant can serve as a message supplier, and invoking it returns the same text. Several
 * constants share one text but keep distinct codes.
 */
package sdk.logging

/**
 * Each code is given explicitly in hex and currently equals the constant's position, from 0x00 for
 * LOGS_NOT_REGISTERED to 0x1d for NDK_CRASH_EVENT_INVALID. Since codes are explicit, reordering
 * the entries would not change them, and nothing in this enum reads them.
 */
enum class SdkInternalMessage(val code: Int) : () -> String {
    LOGS_NOT_REGISTERED(0x00),
    RUM_ERROR_FORWARD_NOT_REGISTERED(0x01),
    VIEW_IDS_READ_FAILED(0x02),
    NDK_DIRECTORY_READ_FAILED(0x03),
    NDK_LOGS_NOT_REGISTERED(0x04),
    NDK_RUM_NOT_REGISTERED(0x05),
    RUM_MONITOR_ALREADY_REGISTERED(0x06),
    SDK_CORE_NOT_INTERNAL(0x07),
    RUM_APPLICATION_ID_EMPTY(0x08),
    RUM_ALREADY_ENABLED(0x09),
    RUM_LOG_EVENT_INVALID(0x0a),
    RUM_LOG_STACKTRACE_INVALID(0x0b),
    RUM_TELEMETRY_INVALID(0x0c),
    /**
     * The two ALT telemetry constants have their own codes, 0x0d and 0x0e, yet message returns the
     * same text for them as for RUM_TELEMETRY_INVALID.
     */
    RUM_TELEMETRY_INVALID_ALT(0x0d),
    RUM_TELEMETRY_INVALID_ALT2(0x0e),
    DEVELOPER_MODE_SAMPLE_RATE(0x0f),
    RUM_EVENT_META_DESERIALIZE_FAILED(0x10),
    MULTIPLE_ACTIVE_SESSIONS(0x11),
    NO_ACTIVE_VIEW(0x12),
    /**
     * NO_ACTIVE_VIEW_ALT likewise differs from NO_ACTIVE_VIEW only by its code, 0x13 versus 0x12.
     */
    NO_ACTIVE_VIEW_ALT(0x13),
    GLOBAL_CONTEXT_STOP_VIEW_MISMATCH(0x14),
    ACTIVE_ACTION_CONTEXT_MISMATCH(0x15),
    SCROLL_TARGET_NOT_FOUND(0x16),
    TAP_TARGET_NOT_FOUND(0x17),
    NULL_KEY_EVENT(0x18),
    MOTION_EVENT_PROCESSING_FAILED(0x19),
    NULL_MOTION_EVENT(0x1a),
    WRAPPED_CALLBACK_FAILED(0x1b),
    /**
     * Its text matches NDK_RUM_NOT_REGISTERED word for word, so code 0x1c versus 0x05 is the only
     * way to tell the two apart.
     */
    NDK_CRASH_RUM_NOT_REGISTERED(0x1c),
    NDK_CRASH_EVENT_INVALID(0x1d),
    /**
     * The semicolon ends the entry list; Kotlin requires it here because a property and a function
     * follow.
     */
    ;

    /**
     * The text is computed on every read, with no backing field. The when is used as an
     * expression, so the compiler demands a branch for each constant.
     */
    val message: String
        get() = when (this) {
            LOGS_NOT_REGISTERED ->
                "Requested to write log, but Logs feature is not registered."
            RUM_ERROR_FORWARD_NOT_REGISTERED ->
                "Requested to forward error log to RUM, but RUM feature is not registered."
            VIEW_IDS_READ_FAILED ->
                "Cannot read application, session, view IDs data from view event."
            NDK_DIRECTORY_READ_FAILED ->
                "Error while trying to read the NDK crash directory"
            NDK_LOGS_NOT_REGISTERED ->
                "Logs feature is not registered, won't report NDK crash info as log."
            NDK_RUM_NOT_REGISTERED ->
                "RUM feature is not registered, won't report NDK crash info as RUM error."

            RUM_MONITOR_ALREADY_REGISTERED ->
                "A RumMonitor has already been registered for this SDK instance"
            SDK_CORE_NOT_INTERNAL ->
                "SDK instance provided doesn't implement InternalSdkCore."
            RUM_APPLICATION_ID_EMPTY ->
                "You're trying to create a RumMonitor instance, but the RUM application id was empty. No RUM data will be sent."
            RUM_ALREADY_ENABLED ->
                "RUM Feature is already enabled in this SDK core, ignoring the call to enable it."
            RUM_LOG_EVENT_INVALID ->
                "RUM feature received a log event where mandatory message field is either missing or has a wrong type."
            RUM_LOG_STACKTRACE_INVALID ->
                "RUM feature received a log event with stacktrace " +
                    "where mandatory message field is either missing or has a wrong type."
            RUM_TELEMETRY_INVALID,
            RUM_TELEMETRY_INVALID_ALT,
            RUM_TELEMETRY_INVALID_ALT2,
            ->
                "RUM feature received a telemetry event, " +
                    "but mandatory message field is either missing or has a wrong type."
            DEVELOPER_MODE_SAMPLE_RATE ->
                "Developer mode enabled, setting RUM sample rate to 100%."
            RUM_EVENT_META_DESERIALIZE_FAILED ->
                "Failed to deserialize RUM event meta"
            MULTIPLE_ACTIVE_SESSIONS ->
                "Application has multiple active sessions when starting a new session"
            // This text contains an embedded newline, so a sink that prints it shows the hint
            // about tracking views manually on a second line.
            NO_ACTIVE_VIEW,
            NO_ACTIVE_VIEW_ALT,
            ->
                "A RUM event was detected, but no view is active." +
                    " To track views automatically, " +
                    "try calling the RumConfiguration.Builder.useViewTrackingStrategy() method.\n" +
                    "You can also track views manually " +
                    "using the RumMonitor.startView() and RumMonitor.stopView() methods."

            GLOBAL_CONTEXT_STOP_VIEW_MISMATCH ->
                "Trying to update global RUM context when StopView event arrived, but the context doesn't reference this view."
            ACTIVE_ACTION_CONTEXT_MISMATCH ->
                "Trying to update active action in the global RUM context, but the context doesn't reference this view."
            SCROLL_TARGET_NOT_FOUND ->
                "We could not find a valid target for the SCROLL or SWIPE event. " +
                    "The DecorView was empty and either transparent or not clickable for this Activity."
            TAP_TARGET_NOT_FOUND ->
                "We could not find a valid target for the TAP event. " +
                    "The DecorView was empty and either transparent or not clickable for this Activity."
            NULL_KEY_EVENT ->
                "Received null KeyEvent"
            MOTION_EVENT_PROCESSING_FAILED ->
                "Error processing MotionEvent"
            NULL_MOTION_EVENT ->
                "Received null MotionEvent"
            WRAPPED_CALLBACK_FAILED ->
                "Wrapped Window.Callback failed processing event"
            NDK_CRASH_RUM_NOT_REGISTERED ->
                "RUM feature is not registered, won't report NDK crash info as RUM error."
            NDK_CRASH_EVENT_INVALID ->
                "RUM feature received a NDK crash event where one or more mandatory " +
                    "(timestamp, signalName, stacktrace, message, lastViewEvent) fields" +
                    " are either missing or have wrong type."
        }

    /**
     * Implementing () -> String lets a constant be passed wherever a message supplier is expected;
     * for example, invoking NULL_KEY_EVENT yields "Received null KeyEvent".
     */
    override fun invoke(): String = message
}
