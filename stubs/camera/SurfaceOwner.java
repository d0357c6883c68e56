// Stands in for the camera library's surface listener under a renamed name; only its name is used.
package camera;

public interface SurfaceOwner {
}
