package device;

/**
 * The platforms the app runs on.
 */
public enum Platform {
    IOS
}
