// Stands in for the monitoring SDK's core under a shrunk name: i its internal logger, s() the attributes it keeps.
package bg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public final logging.TelemetryContext i;
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();

    public c_2(logging.TelemetryContext logger) {
        this.i = logger;
    }

    public Map<String, Object> s() {
        return attributes;
    }
}
