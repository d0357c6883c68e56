// Stands in for a monitoring SDK part made from the core's internal logger, under a shrunk name: it keeps the logger.
package pg;

public final class j_2 {
    public final logging.TelemetryContext logger;

    public j_2(logging.TelemetryContext logger) {
        this.logger = logger;
    }
}
