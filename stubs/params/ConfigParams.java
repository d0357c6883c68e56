// Stands in for the post-quantum signature library's parameter set under the name the table builds it by.
package params;

public final class ConfigParams extends app.config.params.ConfigParams {
    public ConfigParams(int q, int layers, int treeHeight, int trees, int fullHeight, int hashKind) {
        super(q, layers, treeHeight, trees, fullHeight, hashKind);
    }
}
