// Stands in for the monitoring SDK's registered-feature holder under a shrunk name: b the feature (its name).
package fg;

public final class f_2 {
    public final Feature b;

    public f_2(Feature feature) {
        this.b = feature;
    }

    public interface Feature {
        String getName();
    }
}
