// Stands in for the UI toolkit's set of reusable slot ids.
package layout;

import java.util.LinkedHashSet;

public class SlotIdSet extends LinkedHashSet<Object> {
}
