// Stands in for the UI toolkit's composer interface under a renamed name (k1.Composer).
package k1;

public interface Composer {
}
