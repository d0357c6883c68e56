package app.drive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DriveStorage outer;

    public String name;

    public UploadContinuation(DriveStorage observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Called on outer; nulls are placeholders, and name keeps a String
        // between resumptions.
        return outer.findFile(null, null, this);
    }
}
