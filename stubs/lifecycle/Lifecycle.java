// Stands in for a lifecycle under a renamed name; only its name is used.
package lifecycle;

public interface Lifecycle {
}
