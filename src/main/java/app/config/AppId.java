package app.config;

/**
 * The app's id, sent as the application name to cloud services.
 */
public final class AppId {
    public final String value;

    public AppId(String value) {
        this.value = value;
    }
}
