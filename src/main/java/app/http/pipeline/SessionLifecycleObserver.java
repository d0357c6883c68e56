/*
 * Decides when to replace a session ID, based on how long the app was stopped. onStop records the
 * clock's current time in the provider's stoppedAt. The next onStart compares the elapsed time
 * with five minutes. If more time has passed, it takes a new sessionId from the id generator and
 * logs at Info level. It then clears stoppedAt in either case. Both callbacks work directly on the
 * fields of the SessionIdProviderImpl, so onStart does nothing until an onStop has set stoppedAt.
 */
package app.http.pipeline;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.device.SessionIdProvider;
import app.device.SessionIdProviderImpl;
import app.processing.ErrorCode;

import kotlinx.datetime.Instant;

import composables.LogLevels;
import logging.LogLevel;
import logging.LogTag;
import logging.GlobalLogger;
import logging.LoggerHolder;
import runtime.Intrinsics;
import theme.ClockAndIdGenerator;
import time.Duration;
import time.DurationUnit;

public final class SessionLifecycleObserver implements DefaultLifecycleObserver {
    public final SessionIdProvider sessionIdProvider;

    public SessionLifecycleObserver(SessionIdProviderImpl sessionIdProviderImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionIdProviderImpl, "sessionIdProvider");
        this.sessionIdProvider = sessionIdProviderImpl;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        // The cast holds because the constructor only accepts a SessionIdProviderImpl.
        SessionIdProviderImpl sessionIdProviderImpl = (SessionIdProviderImpl) this.sessionIdProvider;
        // A new session ID is issued when the app was stopped for more than five minutes.
        if (sessionIdProviderImpl.stoppedAt != null) {
            Instant currentTime = ((ClockAndIdGenerator) sessionIdProviderImpl.clock).now();
            Instant instant = sessionIdProviderImpl.stoppedAt;
            kotlin.jvm.internal.Intrinsics.checkNotNull((Object) instant);
            // The ID is refreshed only when the comparison is strictly positive, so an elapsed
            // time equal to the threshold keeps the current ID.
            if (Duration.compareTo(currentTime.toEpochMilliseconds() - instant.toEpochMilliseconds(), Intrinsics.toDuration(5, DurationUnit.MINUTES)) > 0) {
                sessionIdProviderImpl.sessionId = sessionIdProviderImpl.idGenerator.nextId();
                ErrorCode errorCode = ErrorCode.Info;
                LoggerHolder loggerHolder = GlobalLogger.holder;
                LogLevel logLevel = LogLevels.toLogLevel(errorCode);
                loggerHolder.getClass();
                String tag = LogTag.tag;
                // The message is written only when the configured minimum severity is at or below
                // the level mapped from Info.
                if (loggerHolder.config.minSeverity.compareTo(logLevel) <= 0) {
                    loggerHolder.log(logLevel, tag, "Refreshing session ID", null);
                }
            }
            // Clearing stoppedAt makes a second onStart, with no onStop between them, a no-op.
            sessionIdProviderImpl.stoppedAt = null;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        SessionIdProviderImpl sessionIdProviderImpl = (SessionIdProviderImpl) this.sessionIdProvider;
        // Each stop overwrites the earlier stop time, so only the latest stop counts.
        sessionIdProviderImpl.stoppedAt = ((ClockAndIdGenerator) sessionIdProviderImpl.clock).now();
    }
}
