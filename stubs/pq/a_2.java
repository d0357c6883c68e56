// Stands in for the encoding library's byte output.
package pq;

public interface a_2 {
    void a(byte b);
}
