/*
 * Wrapper over a tag map. getTag returns null for an absent key, and getTagKeys returns the map's
 * key set. toString always returns one fixed string whatever the contents. EMPTY is one shared
 * instance over an empty ArrayMap.
 */
package app.camera;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());
    public final Map tags;

    public TagBundle(ArrayMap arrayMap) {
        this.tags = arrayMap;
    }

    public final Object getTag(String key) {
        return this.tags.get(key);
    }

    public final Set getTagKeys() {
        return this.tags.keySet();
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
