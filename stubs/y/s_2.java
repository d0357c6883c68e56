// Stands in for the camera library's camera selector under a shrunk name: the filters it selects by.
package y;

import java.util.LinkedHashSet;

public final class s_2 {
    public final LinkedHashSet<?> filters;

    public s_2(LinkedHashSet<?> filters) {
        this.filters = filters;
    }
}
