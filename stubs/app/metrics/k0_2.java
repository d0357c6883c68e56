// Stands in for the monitoring SDK's key of a tracked view (renamed): the view's key and name.
package app.metrics;

public final class k0_2 {
    public final String key;
    public final String name;

    public k0_2(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public boolean equals(Object obj) {
        return obj instanceof k0_2 && key.equals(((k0_2) obj).key) && name.equals(((k0_2) obj).name);
    }

    public int hashCode() {
        return key.hashCode() * 31 + name.hashCode();
    }

    public String toString() {
        return "ViewKey(key=" + key + ", name=" + name + ")";
    }
}
