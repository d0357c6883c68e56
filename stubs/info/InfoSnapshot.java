// Stands in for the monitoring SDK's device info snapshot; the mask tells which values are defaults.
package info;

public final class InfoSnapshot {
    public final int kind;
    public final Object[] values;

    public InfoSnapshot(int kind, Object a, Object b, Object c, Object d, Object e, Object f, int defaults) {
        this.kind = kind;
        this.values = new Object[]{a, b, c, d, e, f};
    }
}
