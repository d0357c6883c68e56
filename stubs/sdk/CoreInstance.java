// Stands in for the monitoring SDK's core instance that plugins are handed when it is ready.
package sdk;

public interface CoreInstance {
}
