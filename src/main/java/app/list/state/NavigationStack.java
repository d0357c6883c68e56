package app.list.state;

import app.sheets.DerivedValueLambda;

import b0.i_2;

import java.util.List;

import k1.i1_2;
import k1.n1_2;
import k1.o0_2;

import t1.u_2;

/**
 * A stack of items that always holds at least one entry.
 */
public final class NavigationStack {
    public final u_2 items;
    public final n1_2 operation;
    public final o0_2 primaryState;
    public final o0_2 secondaryState;
    public final o0_2 combinedState;
    
    public NavigationStack(@org.jetbrains.annotations.NotNull
    java.util.List items) {
        super();
        // An empty list is rejected, e.g. "Stack size 0 is less than the min size 1".
        if (items.size() < 1) {
            throw new IllegalArgumentException("Stack size " + items.size() + " is less than the min size 1");
        }
        u_2 stackItems = new u_2();
        // The caller's items are added to a new u_2 instead of being held directly.
        stackItems.addAll(items);
        this.items = stackItems;
        // Every new stack starts with the Idle operation.
        operation = i_2.r0(StackOperation.Idle, i1_2.a);
        primaryState = i_2.W(new ListStateProbe(this, 1));
        secondaryState = i_2.W(new ListStateProbe(this, 2));
        i_2.W(new ListStateProbe(this, 3));
        i_2.W(new ListStateProbe(this, 4));
        i_2.W(new ListStateProbe(this, 0));
        combinedState = i_2.W(new DerivedValueLambda(this, 1, 1));
    }

    /** The items, under the name ListStateProbe reads. */
    public u_2 getStack() {
        return items;
    }

    /** Whether an entry can be popped, under the name ListStateProbe reads. */
    public o0_2 getCanPush() {
        return combinedState;
    }

    /** The items, under the name the navigator's back handler reads. */
    public u_2 getEntries() {
        return items;
    }

    /** Whether an entry can be popped, under the name the navigator's back handler reads. */
    public o0_2 getCanPop() {
        return combinedState;
    }
}
