// Stands in for a platform view's controller, released when its composable leaves.
package control;

public interface ViewController {
    void release();
}
