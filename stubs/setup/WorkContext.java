// Stands in for the work library's configuration under a renamed name; only its name is used.
package setup;

public interface WorkContext {
}
