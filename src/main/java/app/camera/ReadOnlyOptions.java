package app.camera;

/**
 * Marker interface that adds nothing to Config.
 */
public interface ReadOnlyOptions extends Config {
}
