package app.logs;

import kotlinx.datetime.Instant;

import app.processing.ErrorCode;

/**
 * One log line: when it was written, its level (weight), tag, optional error and message.
 */
public final class LogEntry {
    public final Instant time;
    public final ErrorCode weight;
    public final String tag;
    public final Throwable throwable;
    public final String message;

    public LogEntry(Instant time, ErrorCode weight, String tag, Throwable throwable, String message) {
        this.time = time;
        this.weight = weight;
        this.tag = tag;
        this.throwable = throwable;
        this.message = message;
    }
}
