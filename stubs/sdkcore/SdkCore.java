// Stands in for the monitoring SDK's core instance.
package sdkcore;

public interface SdkCore {
}
