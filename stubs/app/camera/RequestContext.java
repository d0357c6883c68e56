// Stands in for a camera library type under a renamed name; only its name is used.
package app.camera;

public interface RequestContext {
}
