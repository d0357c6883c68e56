// Stands in for the monitoring SDK's internal-log targets under a renamed name: who an entry is for.
package logging;

public enum Team {
    USER,
    MAINTAINER,
    TELEMETRY
}
