// Stands in for the monitoring SDK's plugin: initialised with the context, registered on the core.
package plugins;

public interface SdkPlugin {
    void init(android.content.Context context);

    void register(sdkcore.SdkCore sdkCore, android.content.Context context);
}
