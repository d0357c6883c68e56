// Stands in for the monitoring SDK's user-monitoring feature under a renamed name: it keeps the events it is sent.
package rum;

import features.RumFeature;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RumRecorder implements RumFeature {
    public final List<Map> events = new CopyOnWriteArrayList<>();

    public void sendEvent(Map event) {
        events.add(event);
    }
}
