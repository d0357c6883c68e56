// Stands in for the monitoring SDK's action scope under a shrunk name: h the action's type, i its name.
package sh;

public final class x_2 {
    public final Object h;
    public final String i;

    public x_2(Object type, String name) {
        this.h = type;
        this.i = name;
    }
}
