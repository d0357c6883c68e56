// Stands in for the monitoring SDK's internal logger under a renamed name: it keeps each entry (level, targets, message, error).
package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TelemetryContext {
    public static final class Entry {
        public final int level;
        public final List<Team> targets;
        public final String message;
        public final Throwable error;

        public Entry(int level, List<Team> targets, String message, Throwable error) {
            this.level = level;
            this.targets = targets;
            this.message = message;
            this.error = error;
        }
    }

    public final List<Entry> entries = new CopyOnWriteArrayList<>();
}
