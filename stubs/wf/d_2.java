// Stands in for the monitoring SDK's instance under a shrunk name: its name.
package wf;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
