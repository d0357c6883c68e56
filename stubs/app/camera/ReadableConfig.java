// Stands in for the camera library's config that reads its options from the config it gives.
package app.camera;

public interface ReadableConfig {
    Config getOptionsFactory();

    default Object retrieveOption(ConfigOption option) {
        return getOptionsFactory().retrieveOption(option);
    }
}
