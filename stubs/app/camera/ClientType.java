// Stands in for the camera library's lock holder under a renamed name.
package app.camera;

public final class ClientType {
    public final Object lock;

    public ClientType(Object lock) {
        this.lock = lock;
    }
}
