// Stands in for the Kotlin standard library's collection extensions under a renamed name.
package collections;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** The elements' texts joined with the separator; prefix and postfix default to none. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            out.append(it.next());
            if (it.hasNext()) {
                out.append(separator);
            }
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    /** The distinct elements, in first-seen order; none gives the shared empty set. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set.isEmpty() ? EmptySet.INSTANCE : set;
    }

    public static kotlin.sequences.Sequence asSequence(Iterable items) {
        return items::iterator;
    }
}
