// Stands in for the UI toolkit's date picker state under a renamed name: a is the year range (q its first year), a() the displayed month (b its month number).
package i1;

public class v6_2 {
    public final Years a;
    private final Month month;

    public v6_2(int firstYear, int lastYear, int displayedMonth) {
        this.a = new Years(firstYear, lastYear);
        this.month = new Month(displayedMonth);
    }

    public Month a() {
        return month;
    }

    public static final class Years {
        public final int q;
        public final int last;

        Years(int q, int last) {
            this.q = q;
            this.last = last;
        }
    }

    public static final class Month {
        public final int b;

        Month(int b) {
            this.b = b;
        }
    }
}
