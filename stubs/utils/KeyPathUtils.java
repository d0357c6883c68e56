// Stands in for the animation library's key-path helpers: a scratch point, and resolving a key path against one content.
package utils;

import android.graphics.PointF;
import java.util.List;
import keypaths.PropertyPath;

public final class KeyPathUtils {
    private KeyPathUtils() {
    }

    public static final PointF tempPoint = new PointF();

    /** Adds the path that reaches content to results when keyPath's last name matches it at depth. */
    public static void resolveKeyPath(PropertyPath keyPath, int depth, List results, PropertyPath currentPartialPath, Object content) {
        String name = ((app.animation.ContentItem) content).getName();
        if (keyPath.matches(name, depth) && depth == keyPath.keys.size() - 1) {
            PropertyPath resolved = currentPartialPath.addKey(name);
            resolved.resolvedContent = content;
            results.add(resolved);
        }
    }
}
