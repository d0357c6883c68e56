// Stands in for the encoding library's full-block callback.
package qq;

public interface b_2 {
    void b(int[] buffer);
}
