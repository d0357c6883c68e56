// Stands in for the monitoring SDK's deferred check under a shrunk name: A is asked about q.
package og;

public final class i_2 {
    public final Check A;
    public final Object q;

    public i_2(Check check, Object value) {
        this.A = check;
        this.q = value;
    }

    public interface Check {
        boolean a(Object value);
    }
}
