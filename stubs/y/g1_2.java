// Stands in for the camera library's preview use case under a shrunk name: E sets its surface provider, which is given this preview.
package y;

public final class g1_2 {
    public final a0.w0_2 config;
    public l0.SurfaceProvider surfaceProvider;

    public g1_2(a0.w0_2 config) {
        this.config = config;
    }

    public void E(l0.SurfaceProvider provider) {
        this.surfaceProvider = provider;
        provider.setPreview(this);
    }
}
