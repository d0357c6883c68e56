package device;

/**
 * Tells what device the app runs on.
 */
public interface DeviceInfoProvider {
    DeviceInfo deviceInfo();
}
