// Stands in for the monitoring SDK's internal-log calls under a renamed name: the message (a supplier) is read and the entry kept.
package helpers;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import logging.Team;
import logging.TelemetryContext;

public final class InternalLog {
    private InternalLog() {
    }

    public static void logForTarget(TelemetryContext logger, int level, Team target, Object message, Throwable error, int flags) {
        logForTargets(logger, level, Collections.singletonList(target), message, error, flags);
    }

    public static void logForTargets(TelemetryContext logger, int level, List targets, Object message, Throwable error, int flags) {
        String text = String.valueOf(message instanceof Function0 ? ((Function0) message).invoke() : message);
        logger.entries.add(new TelemetryContext.Entry(level, targets, text, error));
    }
}
