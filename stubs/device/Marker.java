// Stands in for a camera device quirk under a renamed name; only its name is used.
package device;

public interface Marker {
}
