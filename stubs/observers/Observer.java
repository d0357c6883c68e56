// Stands in for a lifecycle observer registration.
package observers;

public interface Observer {
}
