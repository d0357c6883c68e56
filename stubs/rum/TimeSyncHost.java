// Stands in for the monitoring SDK's core under another renamed name: its internal logger and the synced clock it installs.
package rum;

import clock.KronosClock;
import logging.TelemetryContext;

public class TimeSyncHost {
    public final TelemetryContext logger = new TelemetryContext();
    public Object timeProvider;
    public KronosClock kronosClock;
}
