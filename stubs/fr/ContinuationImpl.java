// Stands in for the Kotlin suspend-function continuation base under its humanized name in fr: it is fr.c_2.
package fr;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
