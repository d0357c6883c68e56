// Stands in for the monitoring SDK's reason a batch is removed.
package events;

public class BatchEvent {
}
