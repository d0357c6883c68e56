// Stands in for the logging library's configuration under its shrunk name: a is the least severity written.
package ke;

public class e_2 {
    public final severities.Severity a;

    public e_2(severities.Severity minSeverity) {
        this.a = minSeverity;
    }
}
