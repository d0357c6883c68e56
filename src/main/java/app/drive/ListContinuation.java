package app.drive;

import okio.Buffer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {

    public Object result;

    public Buffer first;

    public int label;

    public final DriveStorage outer;

    public Buffer saved;

    public ListContinuation(DriveStorage observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Called on outer; nulls are placeholders, and the Buffer fields
        // survive between resumptions.
        return outer.downloadFile(null, null, this);
    }
}
