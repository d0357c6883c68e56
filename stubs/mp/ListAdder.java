// Stands in for the Kotlin standard library's small lambdas (renamed); kind 8 adds its argument to the list.
package mp;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAdder implements Function1<Object, Object> {
    public final int kind;
    public final List<Object> list;

    @SuppressWarnings("unchecked")
    public ListAdder(int kind, List<?> list) {
        this.kind = kind;
        this.list = (List<Object>) list;
    }

    @Override
    public Object invoke(Object value) {
        list.add(value);
        return kotlin.Unit.INSTANCE;
    }
}
