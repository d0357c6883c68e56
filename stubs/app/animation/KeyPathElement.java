// Stands in for the animation library's key-path content under a humanized name: content that key paths reach and value callbacks change.
package app.animation;

public interface KeyPathElement {
    void resolveKeyPath(keypaths.PropertyPath keyPath, int depth, java.util.ArrayList results, keypaths.PropertyPath currentPartialPath);

    void addValueCallback(callbacks.PropertyCallback callback, Object property);
}
