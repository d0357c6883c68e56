// Stands in for the camera library's device quirk registry under a renamed name: the quirks that apply, by class.
package device;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public static final Registry registry = new Registry();
    private final Map<Class, Object> quirks = new HashMap<>();

    /** The quirk of this class that applies, or null. */
    public Object get(Class kind) {
        return quirks.get(kind);
    }
}
