package app.processing;

/**
 * A log message's level, least severe first.
 */
public enum ErrorCode {
    Verbose,
    Debug,
    Info,
    Warn,
    Error
}
