// Stands in for the camera library's image plane under a renamed name (d() is the plane's buffer).
package y;

import java.nio.ByteBuffer;

public interface w0_2 {
    ByteBuffer d();
}
