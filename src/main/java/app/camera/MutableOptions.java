/*
 * Writable option store keyed by ConfigOption and ordered by OptionsBundle.COMPARATOR, where each
 * option maps to a small priority-to-value map. create starts empty, and copyOf takes a snapshot
 * of another Config's options and priority levels. insertOption adds or replaces a value at one
 * priority and rejects some conflicting writes. Inserts change the inherited options map directly.
 */
package app.camera;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class MutableOptions extends OptionsBundle implements ReadOnlyOptions {
    public static MutableOptions create() {
        // Uses the shared OptionsBundle comparator, so options are ordered the same way as in any
        // OptionsBundle.
        TreeMap treeMap = new TreeMap(OptionsBundle.COMPARATOR);
        return new MutableOptions(treeMap);
    }

    public static MutableOptions copyOf(Config source) {
        TreeMap treeMap = new TreeMap(OptionsBundle.COMPARATOR);
        // Each option gets its own new ArrayMap, so later inserts here add no keys to the source's
        // maps; the stored values are whatever retrieveOptionWithPriority returns.
        for (ConfigOption option : (Set<ConfigOption>) source.listOptions()) {
            Set priorities = source.getPriorities(option);
            ArrayMap argsMap = new ArrayMap();
            for (OptionPriority priority : (Set<OptionPriority>) priorities) {
                argsMap.put(priority, source.retrieveOptionWithPriority(option, priority));
            }
            treeMap.put(option, argsMap);
        }
        return new MutableOptions(treeMap);
    }

    /**
     * The conflict check compares only against the value at the smallest priority in the option's
     * map, by OptionPriority's natural order, not against any value already at priority. For
     * example, an existing REQUIRED=1 followed by REQUIRED=2 throws, while OPTIONAL=2 is stored
     * beside it.
     */
    public final void insertOption(ConfigOption inferredOption, OptionPriority priority, Object value) {
        TreeMap tree = this.options;
        Map prioToValue = (Map) tree.get(inferredOption);
        if (prioToValue == null) {
            prioToValue = new ArrayMap();
            tree.put(inferredOption, prioToValue);
            // The first value for a new option is stored without any check.
            prioToValue.put(priority, value);
            return;
        }
        OptionPriority first = (OptionPriority) Collections.min(prioToValue.keySet());
        Object obj = prioToValue.get(first);
        if (!Objects.equals(obj, value)) {
            OptionPriority priority1 = OptionPriority.ALWAYS_OVERRIDE;
            boolean bothOverride = (first == priority1) && (priority == priority1);
            OptionPriority priority2 = OptionPriority.REQUIRED;
            // Differing values only conflict when both priorities are ALWAYS_OVERRIDE or both REQUIRED
            if (bothOverride || ((first == priority2) && (priority == priority2))) {
                StringBuilder sb = new StringBuilder("Option values conflicts: ");
                sb.append(inferredOption.id);
                sb.append(", existing value (");
                sb.append(first);
                sb.append(")=");
                sb.append(prioToValue.get(first));
                sb.append(", conflicting (");
                sb.append(priority);
                sb.append(")=");
                sb.append(value);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // Equal values, or differing values at mixed priorities, reach this line and overwrite any
        // value already held at this priority.
        prioToValue.put(priority, value);
    }

    /**
     * Inserting at OPTIONAL never throws, because only a pair of ALWAYS_OVERRIDE or a pair of
     * REQUIRED priorities counts as a conflict.
     */
    public final void insertOptional(ConfigOption inferredOption, Object value) {
        OptionPriority priority = OptionPriority.OPTIONAL;
        insertOption(inferredOption, priority, value);
    }

    protected MutableOptions(TreeMap options) {
        super(options);
    }
}
