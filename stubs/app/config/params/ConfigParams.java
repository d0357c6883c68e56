// Stands in for the post-quantum signature library's parameter set (hash size q and the tree shape).
package app.config.params;

public class ConfigParams {
    /** Bytes in each seed and hash; a key part is q bytes long. */
    public final int q;
    public final int layers;
    public final int treeHeight;
    public final int trees;
    public final int fullHeight;
    /** Which hash family the set uses. */
    public final int hashKind;

    public ConfigParams(int q, int layers, int treeHeight, int trees, int fullHeight, int hashKind) {
        this.q = q;
        this.layers = layers;
        this.treeHeight = treeHeight;
        this.trees = trees;
        this.fullHeight = fullHeight;
        this.hashKind = hashKind;
    }
}
