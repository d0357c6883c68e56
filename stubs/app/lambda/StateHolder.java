// Stands in for the data-store library's single-process store under a renamed name: load reads its file under the store's lock, resuming through the app's SuspendContinuation when the lock is held elsewhere.
package app.lambda;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class StateHolder {
    public final FileHolder store;
    public final Mutex mutex = MutexKt.Mutex(false);

    public StateHolder(FileHolder store) {
        this.store = store;
    }

    /** The file's bytes, or null when it does not exist. */
    public Object load(Object arg, Object completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, (Continuation<Object>) completion);
        }
        if ((frame.labelBits & 1) == 0) {
            frame.store = store;
            frame.labelBits |= 1;
            Object locked = mutex.lock(null, (Continuation) frame);
            if (locked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return locked;
            }
        }
        try {
            File file = frame.store.produceFile();
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + frame.store.produceFile(), e);
        } finally {
            mutex.unlock(null);
        }
    }
}
