// Stands in for the camera library's option bundle: options ordered by id, each with its values by priority.
package app.camera;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Options are sorted by id, and each maps priorities to values; retrieveOption picks the value at
 * the earliest enum priority present, so a REQUIRED value beats an OPTIONAL one.
 */
public class OptionsBundle implements Config, ConfigOptions {
    public static final Comparator COMPARATOR = (a, b) -> ((ConfigOption) a).id.compareTo(((ConfigOption) b).id);
    public static final OptionsBundle EMPTY = new OptionsBundle(new TreeMap(COMPARATOR));

    protected final TreeMap options;

    protected OptionsBundle(TreeMap options) {
        this.options = options;
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        Map values = (Map) options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        Map values = (Map) options.get(option);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority=" + priority);
        }
        return values.get(priority);
    }

    @Override
    public Object retrieve(ConfigOption option) {
        return retrieveOption(option);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        Map values = (Map) options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values.get(Collections.min(values.keySet()));
    }
}
