/*
 * Carries the result and label of a suspended loadAccount call on a CloudStoreAccountLoader, and
 * resumes that call.
 */
package app.drive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CloudStoreAccountLoader outer;

    public FolderContinuation(CloudStoreAccountLoader observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Re-enters loadAccount with this object, from which the call can read result and label.
        return outer.loadAccount(null, this);
    }
}
