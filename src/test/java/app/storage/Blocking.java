package app.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs one suspending call to its end on the test thread. */
public final class Blocking {
    public interface Call {
        Object call(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object run(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call((Continuation<Object>) c));
    }
}
