// Stands in for the animation library's result listener under its shrunk name.
package bf;

public interface n_2 {
    void a(Object result);
}
