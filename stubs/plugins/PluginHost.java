// Stands in for the monitoring SDK's core under another renamed name: its internal logger and its plugins, found by a selector.
package plugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import logging.TelemetryContext;

public class PluginHost {
    private final TelemetryContext logger = new TelemetryContext();
    public final List<Object> plugins = new CopyOnWriteArrayList<>();

    public TelemetryContext getLogger() {
        return logger;
    }

    /** The first plugin the selector accepts, or null. */
    public Object findPlugin(Predicate<Object> selector) {
        for (Object plugin : plugins) {
            if (selector.test(plugin)) {
                return plugin;
            }
        }
        return null;
    }
}
