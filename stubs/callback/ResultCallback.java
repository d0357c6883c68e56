// Stands in for the camera library's future callback under a renamed name.
package callback;

public interface ResultCallback {
    void accept(Object value);

    void onFailure(Throwable th);
}
