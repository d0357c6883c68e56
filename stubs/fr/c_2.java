// Stands in for the Kotlin suspend-function continuation base under a renamed name: it is the served one.
package fr;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dr.d_2<Object> {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
