// Stands in for okio's Buffer under its shrunk name: it holds a served okio Buffer.
package rv;

public class i_2 {
    public final okio.Buffer buffer = new okio.Buffer();
}
