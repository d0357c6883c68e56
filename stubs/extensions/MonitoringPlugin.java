// Stands in for the monitoring SDK's plugin: started, then handed the context and the core.
package extensions;

import android.content.Context;
import sdk.CoreInstance;

public interface MonitoringPlugin {
    void start();

    void onInitialize(Context context);

    void onCoreReady(CoreInstance sdkCore, Context context);
}
