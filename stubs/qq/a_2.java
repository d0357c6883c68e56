// Stands in for the encoding library's last (partial) block callback.
package qq;

public interface a_2 {
    void c(int[] buffer, int count);
}
