/*
 * Adapts a Function1 to the pf.c_2 base class: a hands each pf.b_2 frame info object to the stored
 * function and returns whatever it returns.
 */
package animation.state;

import lr.Function1;

public final class FrameInfoCallback extends pf.c_2 {
    public final lr.Function1 callback;
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Object a(@org.jetbrains.annotations.NotNull
    pf.b_2 frameInfo) {
        return callback.invoke(frameInfo);
    }
    
    public FrameInfoCallback(@org.jetbrains.annotations.NotNull
    lr.Function1 callback) {
        super();
        this.callback = callback;
    }
}
