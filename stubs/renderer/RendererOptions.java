// Stands in for the reflection library's descriptor renderer options: read-only once locked.
package renderer;

public class RendererOptions {
    public boolean readOnly;
}
