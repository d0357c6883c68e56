// Stands in for the camera library's use case group builder under a shrunk name: a the use cases, b the effects.
package y;

import java.util.ArrayList;
import java.util.List;

public final class u1_2 {
    public final List<Object> a = new ArrayList<>();
    public final List<Object> b = new ArrayList<>();
}
