// Stands in for the UI toolkit's composer (the Compose runtime's Composer and ComposerImpl under all their names).
package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.CompositionLocalState;
import runtime.RestartScope;

/**
 * Runs composable lambdas in order and records what they emit. Each composition runs the whole
 * content again from the root, so nothing is skipped; remembered values live in slots keyed by the
 * group path and their order in the group, so they survive recomposition.
 */
public class Composer extends runtime.ComposerCore implements k1.ComposerImpl, runtime.ComposerImpl {
    /** The value rememberedValue gives for a slot never filled. */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    static Composer current;

    /** What the last composition emitted, in order. */
    public final List<Emitted> record = new ArrayList<>();
    /** Called when a state read by the composition changes; the host composes again. */
    public Runnable onInvalidate;
    /** The coroutine scope effects run in (a kotlinx CoroutineScope, made on first use). */
    public Object effectScope;

    private final Map<String, Object> slots = new HashMap<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final CompositionLocalState locals = new CompositionLocalState();
    private String lastSlot;

    public Composer() {
        Object applier = new Applier<Object>();
        this.applier = applier;
        this.a = applier;
        this.inserting = true;
        this.M = true;
    }

    /** The composer composing now, for composables that take none. */
    public static Composer getCurrent() {
        if (current == null) {
            throw new IllegalStateException("not composing");
        }
        return current;
    }

    /** Clears the record and runs content from the root. */
    public void compose(Function2<? super Composer, ? super Integer, ?> content) {
        record.clear();
        touchOwners.clear();
        visited.clear();
        frames.clear();
        frames.push(new Frame(""));
        Composer previous = current;
        current = this;
        try {
            content.invoke(this, 0);
            leave(false);
        } finally {
            current = previous;
            inserting = false;
            M = false;
        }
    }

    public void invalidate() {
        if (onInvalidate != null) {
            onInvalidate.run();
        }
    }

    // What composables emit.

    public void text(String text) {
        record.add(new Emitted(Emitted.TEXT, text, null));
    }

    public void button(String label, Function0<?> onClick) {
        record.add(new Emitted(Emitted.BUTTON, label, onClick));
    }

    public void field(String value, Function1<? super String, ?> onChange) {
        record.add(new Emitted(Emitted.FIELD, value, onChange));
    }

    /** An image by name, with its drawable resource. */
    public void image(String name, int drawable) {
        record.add(new Emitted(Emitted.IMAGE, name, drawable));
    }

    // Groups: each start opens a frame, each end closes one.

    public void startGroup(int key) {
        Frame parent = frames.isEmpty() ? new Frame("") : frames.peek();
        int n = parent.children.merge(key, 1, Integer::sum);
        Frame frame = new Frame(parent.path + "/" + key + "#" + n);
        frames.push(frame);
        compositeKeyHash = compoundKeyHash = N = frame.path.hashCode();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void b0(int key) {
        startGroup(key);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public void startReusableNode() {
        startGroup(0);
    }

    public void e0() {
        startReusableNode();
    }

    public void end(boolean isNode) {
        if (frames.size() > 1) {
            frames.pop();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void u(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void endNode() {
        end(true);
    }

    public RestartScope endRestartGroup() {
        end(false);
        return new RestartScope();
    }

    // Skipping: never, since every composition draws the whole record again.

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean C() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void W() {
        skipToGroupEnd();
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    // Remembered values.

    public Object rememberedValue() {
        Frame frame = frames.isEmpty() ? new Frame("") : frames.peek();
        lastSlot = frame.path + ":" + frame.slot++;
        visited.add(lastSlot);
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : Empty;
    }

    public void n0(Object value) {
        updateRememberedValue(value);
    }

    public Object F() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    // Composition locals: a provided value, else the local's default.

    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).getDefault() : null;
    }

    public Object l(Object local) {
        return consume(local);
    }

    public CompositionLocalState currentCompositionLocalMap() {
        return locals;
    }

    public CompositionLocalState getCurrentCompositionLocalScope() {
        return locals;
    }

    public CompositionLocalState o() {
        return locals;
    }

    /** Runs content with local set to value. */
    public void provide(Object local, Object value, Function0<?> content) {
        boolean had = locals.containsKey(local);
        Object old = locals.put(local, value);
        try {
            content.invoke();
        } finally {
            if (had) {
                locals.put(local, old);
            } else {
                locals.remove(local);
            }
        }
    }

    // Nodes are inert: the record is what is drawn.

    public void createNode(Object factory) {
    }

    public void n(Object factory) {
    }

    public void useNode() {
    }

    public void p0() {
    }

    public void apply(Object value, Object block) {
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    public Object getApplier() {
        return applier;
    }

    public boolean getInserting() {
        return inserting;
    }

    private static final class Frame {
        final String path;
        final Map<Integer, Integer> children = new HashMap<>();
        int slot;

        Frame(String path) {
            this.path = path;
        }
    }

    // What the host hands on: views, touches, and the values that leave the composition.

    /** The touch owners the last composition gave, in order; the host forwards each touch event to them. */
    public final List<Object> touchOwners = new ArrayList<>();

    private final java.util.Set<String> visited = new java.util.HashSet<>();

    /** A plain Android view, made by its factory, that the host shows in place. */
    public void view(Object view) {
        record.add(new Emitted(Emitted.VIEW, null, view));
    }

    /** Hands the host a touch owner: the events it receives while this composition shows go to it. */
    public void touchInput(Object owner) {
        touchOwners.add(owner);
    }

    /** A remembered value that is told when it leaves the composition. */
    public interface Leaving {
        void leave();
    }

    /**
     * Forgets each remembered value that the last composition did not reach, or every one when all is true, so that a
     * place composed again starts anew; those told of it hear that they left.
     */
    public void leave(boolean all) {
        java.util.Iterator<Map.Entry<String, Object>> entries = slots.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            if (all || !visited.contains(entry.getKey())) {
                entries.remove();
                if (entry.getValue() instanceof Leaving) {
                    ((Leaving) entry.getValue()).leave();
                }
            }
        }
    }

    /** changed(int) under a shrunk name. */
    public boolean d(int value) {
        return changed(value);
    }

    /** Whether nodes are reused: nodes are inert here, so it is only kept. */
    public boolean x;

    /** enableReusing under a shrunk name. */
    public void t() {
        x = true;
    }

    /** Node reuse stops while a node's properties are written: nodes are inert, so it is only kept. */
    public void disableReusing() {
        x = false;
    }

    public void enableReusing() {
        x = true;
    }

    public CompositionLocalState getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    /** skipToGroupEnd, changed, rememberedValue and updateRememberedValue under the names the body renderer uses. */
    public void skipRest() {
        skipToGroupEnd();
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public Object cachedValue() {
        return rememberedValue();
    }

    public void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }
}
