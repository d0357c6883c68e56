/*
 * TagBundle subclass whose create method starts from a new empty ArrayMap; it adds no other
 * behaviour.
 */
package app.camera;

import android.util.ArrayMap;

public final class TagBundleBuilder extends TagBundle {
    public static TagBundleBuilder create() {
        return new TagBundleBuilder(new ArrayMap());
    }

    protected TagBundleBuilder(ArrayMap tags) {
        super(tags);
    }

}
