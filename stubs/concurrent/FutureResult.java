// Stands in for the camera library's future under a renamed name; only its name is used.
package concurrent;

public interface FutureResult {
}
