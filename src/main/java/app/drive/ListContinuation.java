package app.drive;

import app.io.ContentBuffer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {

    public Object result;

    public ContentBuffer first;

    public int label;

    public final DriveStorage outer;

    public ContentBuffer saved;

    public ListContinuation(DriveStorage observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Static form with outer as receiver; nulls are placeholders, and the ContentBuffer fields
        // survive between resumptions.
        return DriveStorage.downloadFile(outer, null, null, this);
    }
}
