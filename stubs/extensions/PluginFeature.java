// Stands in for the monitoring SDK's activity-lifecycle plugin under a renamed name.
package extensions;

import android.app.Activity;
import java.util.Map;

public interface PluginFeature {
    void onActivityResumed(Activity activity, Map attributes);
}
