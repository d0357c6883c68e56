// Stands in for the Android back-press dispatcher's cancellable registration.
package core;

public interface Cancellable {
    void cancel();
}
