// Stands in for the HTTP client's no-argument plugin defaults: the no-op close actions and the empty plugin config.
package ai;

import kotlin.Unit;

public final class d_2 implements lr.a_2<Object> {
    /** A plugin builder's close action until one is set. */
    public static final d_2 F0 = new d_2();
    /** A plugin instance's close action before install. */
    public static final d_2 G0 = new d_2();
    /** Makes the config of a plugin that takes none. */
    public static final d_2 H0 = new d_2();

    private d_2() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
