// Stands in for the UI toolkit's composer under a renamed name (runtime.ComposerImpl); androidx.compose.runtime.Composer is it.
package runtime;

public interface ComposerImpl {
    void startGroup(int key);

    void startReplaceableGroup(int key);

    void end(boolean isNode);

    void endGroup(boolean isNode);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void apply(Object value, Object block);

    boolean changed(Object value);

    boolean getSkipping();

    boolean isSkipping();

    void skipToGroupEnd();

    Object consume(Object local);

    CompositionLocalState currentCompositionLocalMap();

    int getCompoundKeyHash();

    Object getApplier();

    boolean getInserting();

    void startReusableNode();

    void createNode(Object factory);

    void useNode();
}
