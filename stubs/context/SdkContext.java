// Stands in for the monitoring SDK's context.
package context;

public class SdkContext {
}
