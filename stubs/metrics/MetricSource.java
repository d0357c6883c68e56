// Stands in for the monitoring SDK's metric role; no member of it is called.
package metrics;

public interface MetricSource {
}
