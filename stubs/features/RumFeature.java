// Stands in for the monitoring SDK's registered feature under a renamed name.
package features;

public interface RumFeature {
}
