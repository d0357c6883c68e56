// Stands in for the SQL runtime's renamed one-argument callback: kind 0 wraps a cursor mapper,
// any other kind is a transaction body that runs no statement.
package a6;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final Object a;
    public final int b;

    public c_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (b == 0) {
            return ((Function1) a).invoke(argument);
        }
        return kotlin.Unit.INSTANCE;
    }
}
