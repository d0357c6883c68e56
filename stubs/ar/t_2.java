// Stands in for a renamed Kotlin standard-library collection helper bag (toList, joinToString, joinTo, single, firstOrNull; for a List, M1 its last element and w1 its first, each null when empty).
package ar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    public static List M1(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** The items joined; a null prefix or postfix is none. */
    public static String t1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return s1(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    public static <A extends Appendable> A s1(Iterable items, A out, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        try {
            out.append(prefix == null ? "" : prefix);
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    out.append(separator);
                }
                first = false;
                out.append(transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
            }
            out.append(postfix == null ? "" : postfix);
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The one element; none or several throw. */
    public static Object D1(List items) {
        if (items.size() != 1) {
            throw new IllegalArgumentException("List has " + items.size() + " elements.");
        }
        return items.get(0);
    }

    public static Object F1(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object M1(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> T w1(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at the index, or null when the index is out of the list. */
    public static <T> T q1(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
