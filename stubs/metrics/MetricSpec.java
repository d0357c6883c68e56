// Stands in for a merged monitoring SDK class whose role is picked by its index; no caller reads it.
package metrics;

public final class MetricSpec {
    public final int index;

    public MetricSpec(int index) {
        this.index = index;
    }
}
