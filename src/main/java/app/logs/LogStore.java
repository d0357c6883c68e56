package app.logs;

import java.util.List;

import app.processing.ErrorCode;

/**
 * Keeps the app's log entries for display and export.
 */
public interface LogStore {
    List getEntries();

    void append(LogEntry entry);

    mu.f_2 openDynamicLog(ErrorCode minimumLevel, String tag);

    void clear();
}
