// Stands in for the lifecycle library's view-tree owner setter: the owner is kept as a view tag.
package owners;

import android.view.View;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static void setOwner(View view, Object owner) {
        view.setTag(owner);
    }
}
