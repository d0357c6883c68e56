// Stands in for the UI toolkit's composer interface under a renamed name.
package runtime;

public interface ComposerApi {
}
