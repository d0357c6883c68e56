// Stands in for a post-quantum library's key base that holds no parameters.
package secure;

public abstract class KeyMaterial {
}
