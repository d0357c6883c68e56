// Stands in for the animation library's key path under its shrunk name: the names leading to a content.
package hf;

public class e_2 {
    public final java.util.List<String> keys;

    public e_2(String... keys) {
        this.keys = java.util.Arrays.asList(keys);
    }
}
