package device;

/**
 * The device's model name and whether it is an emulator.
 */
public final class DeviceInfo {
    public final String deviceModel;
    public final boolean isEmulator;

    public DeviceInfo(String deviceModel, boolean isEmulator) {
        this.deviceModel = deviceModel;
        this.isEmulator = isEmulator;
    }
}
