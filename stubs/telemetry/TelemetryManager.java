// Stands in for the monitoring SDK's core under a renamed name: its registered features by name.
package telemetry;

import features.RumFeature;
import java.util.concurrent.ConcurrentHashMap;

public class TelemetryManager {
    public final ConcurrentHashMap<String, RumFeature> features = new ConcurrentHashMap<>();

    public RumFeature getFeature(String name) {
        return features.get(name);
    }
}
