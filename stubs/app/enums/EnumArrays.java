// Stands in for the shrinker's enum-values helper: enum values travel as 1-based ints (see s.t_2), so an enum of count values is the ints 1..count.
package app.enums;

public final class EnumArrays {
    private EnumArrays() {
    }

    public static Integer[] values(int count) {
        Integer[] values = new Integer[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
