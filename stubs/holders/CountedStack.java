// Stands in for the UI toolkit's stack of pushed entries.
package holders;

import java.util.ArrayList;

public class CountedStack {
    private final ArrayList<Object> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }

    public Object pop() {
        return entries.remove(entries.size() - 1);
    }
}
