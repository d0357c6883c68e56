// Stands in for the monitoring SDK's resource scope under a shrunk name: b the resource's URL.
package sh;

public final class i0_2 {
    public final String b;

    public i0_2(String url) {
        this.b = url;
    }
}
