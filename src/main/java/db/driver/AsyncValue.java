/*
 * A ValueSource whose result comes only from suspending evaluation: evaluate passes the
 * continuation to the stored getter and returns whatever the getter returns.
 */
package db.driver;

import lr.l_2;

public final class AsyncValue implements ValueSource {

    public final l_2 getter;

    public AsyncValue(l_2 getter) {
        this.getter = getter;
    }

    @Override
    public final Object evaluate(dr.d_2 continuation) {
        return this.getter.invoke(continuation);
    }

    public final boolean equals(Object other) {
        return other instanceof AsyncValue && kq.d_2.v(this.getter, ((AsyncValue) other).getter);
    }

    @Override
    public final Object getValue() {
        // Synchronous access is not supported. Every call throws IllegalStateException, telling
        // the caller to enable generateAsync in the SQLDelight configuration.
        throw new IllegalStateException("The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\nasynchronous usage:\n\nsqldelight {\n  databases {\n    MyDatabase {\n      generateAsync = true\n    }\n  }\n}");
    }

    public final int hashCode() {
        return this.getter.hashCode();
    }

    public final String toString() {
        return "AsyncValue(getter=" + this.getter + ")";
    }
}
