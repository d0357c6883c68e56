// Stands in for the animation library's key path: content names from the root, "*" matching any one name; a resolved path also holds the content it reached.
package keypaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PropertyPath {
    public final List<String> keys;
    public Object resolvedContent;

    public PropertyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public boolean matches(String name, int depth) {
        return depth < keys.size() && (keys.get(depth).equals("*") || keys.get(depth).equals(name));
    }

    /** A copy with name added at the end. */
    public PropertyPath addKey(String name) {
        PropertyPath path = new PropertyPath(keys.toArray(new String[0]));
        path.keys.add(name);
        return path;
    }
}
