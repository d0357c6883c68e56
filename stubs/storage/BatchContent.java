// Stands in for the monitoring SDK's batch that was read.
package storage;

public class BatchContent {
}
