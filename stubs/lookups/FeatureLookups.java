// Stands in for the monitoring SDK's plugin selector under a renamed name: it picks the activity-lifecycle plugin.
package lookups;

import java.util.function.Predicate;

public final class FeatureLookups {
    public static final Predicate<Object> PLUGIN_SELECTOR = plugin -> plugin instanceof extensions.PluginFeature;

    private FeatureLookups() {
    }
}
