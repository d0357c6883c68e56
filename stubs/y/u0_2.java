// Stands in for the camera library's image info under a renamed name (b() is the rotation in degrees).
package y;

public interface u0_2 {
    int b();
}
