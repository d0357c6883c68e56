// Stands in for the camera library's config option key under a renamed package: its id, value class and token (app.camera.OptionKey is one).
package app.camera;

public class ConfigOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String toString() {
        return "Option(" + id + ")";
    }
}
