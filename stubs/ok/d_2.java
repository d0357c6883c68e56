// Stands in for the Play Services task library's completion listener under a shrunk name.
package ok;

public interface d_2 {
    /** Called once the task is complete. */
    void d(n_2 task);
}
