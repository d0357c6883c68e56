// Stands in for the reflection library's initialisation marker.
package reflection;

public final class ReflectionSupport {
    public static final int initMarker = 0;

    private ReflectionSupport() {
    }
}
