// Stands in for the monitoring SDK's batch id.
package storage;

public class BatchKey {
}
