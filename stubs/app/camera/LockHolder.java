// Stands in for the camera library's lock holder under a renamed name.
package app.camera;

public final class LockHolder {
    public final Object lock;

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
