// Stands in for the camera library's read-only config (options by priority).
package app.camera;

import java.util.Set;

public interface Config {
    Set listOptions();

    Set getPriorities(ConfigOption option);

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    /** The value at the strongest priority the option has. */
    Object retrieveOption(ConfigOption option);
}
