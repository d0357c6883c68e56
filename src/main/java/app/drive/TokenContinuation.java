package app.drive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DriveRepository outer;

    public TokenContinuation(DriveRepository observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Called on outer; null is a placeholder, since the resumed call reads
        // this object.
        return outer.findFolder(null, this);
    }
}
