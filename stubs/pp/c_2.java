// Stands in for the HTTP client's content negotiation settings under a shrunk name: the formats registered.
package pp;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<Object> formats = new ArrayList<>();
}
