// Stands in for the camera library's processing edge under a renamed name; only its name is used.
package processing;

public interface Edge {
}
