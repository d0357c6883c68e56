// Stands in for the monitoring SDK's upload strategy under a renamed name: its name.
package strategy;

public class Strategy {
    public final String name;

    public Strategy(String name) {
        this.name = name;
    }
}
