// Stands in for the UI toolkit's composer under a renamed name: the fields and calls that Java callers read through it.
package runtime;

/** The composer's fields as the callers read them, under each of their names; androidx.compose.runtime.Composer fills them. */
public abstract class ComposerCore implements ComposerApi, ComposerImpl {
    public boolean inserting;
    public boolean M;
    public Object applier;
    public Object a;
    public int compositeKeyHash;
    public int compoundKeyHash;
    public int N;

    public abstract ComposerCore startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract void startReplaceableGroup(int key);

    public abstract boolean changed(Object value);

    public abstract boolean changed(float value);

    public abstract boolean changed(long value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract CompositionLocalState getCurrentCompositionLocalScope();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract Object rememberedValue();

    public abstract void end(boolean isNode);
}
