// Stands in for a lifecycle observer registration that can be removed.
package observers;

public interface ObserverHandle extends Observer {
    void remove();
}
