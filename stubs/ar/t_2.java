// Stands in for a renamed Kotlin standard-library collections helper bag: M1 a list's last element, w1 its first (each null for an empty list).
package ar;

import java.util.List;

public final class t_2 {
    private t_2() {
    }

    public static Object M1(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object w1(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
