// Stands in for the crash reporter's logger interface.
package com.bugsnag.android;

public interface Logger {
    void logError(String msg);

    void logWarning(String msg);

    void logInfo(String msg);

    void logWarning(String msg, Throwable throwable);

    void logDebug(String msg);

    void logError(String msg, Throwable throwable);
}
