/*
 * CameraConfigKeys implementation whose options are always the shared empty bundle; each instance
 * owns a LockHolder around its own new Object.
 */
package app.camera;

public final class DefaultCameraConfig implements CameraConfigKeys {
    public final LockHolder lock;

    public DefaultCameraConfig() {
        Object obj = new Object();
        LockHolder lock = new LockHolder(obj);
        this.lock = lock;
    }

    @Override
    public final Config getOptionsFactory() {
        return OptionsBundle.EMPTY;
    }
}
