// Stands in for the UI toolkit's composer under a renamed name (k1.ComposerImpl): b0 starts a group, u ends one, l reads a composition local.
package k1;

public interface ComposerImpl extends Composer {
    void b0(int key);

    void u(boolean isNode);

    Object l(Object local);
}
