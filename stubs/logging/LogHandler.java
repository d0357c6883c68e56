// Stands in for the monitoring SDK's log handler: it keeps every log it is given.
package logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogHandler {
    /** One log as it was handed over. */
    public static final class Entry {
        public final int priority;
        public final String message;
        public final Throwable throwable;
        public final Map attributes;
        public final Set tags;

        Entry(int priority, String message, Throwable throwable, Map attributes, Set tags) {
            this.priority = priority;
            this.message = message;
            this.throwable = throwable;
            this.attributes = attributes;
            this.tags = tags;
        }
    }

    public final List<Entry> logs = new ArrayList<>();

    public void log(int priority, String message, Throwable throwable, Map attributes, Set tags, Long timestamp) {
        logs.add(new Entry(priority, message, throwable, attributes, tags));
    }
}
