/*
 * Holds one dedicated single-thread coroutine dispatcher named "BdkIO". It also builds a coroutine
 * context that pairs that dispatcher with a matching CoroutineName, so work launched in that
 * context runs on that one thread, one task at a time.
 */
package app.bitcoin;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

public abstract class BdkIo {
    // Single thread on which all BDK calls run
    public static final ExecutorCoroutineDispatcher context = ThreadPoolDispatcherKt.newSingleThreadContext("BdkIO");

    /**
     * Each call returns a new context object, but they all wrap the same static dispatcher and its
     * single thread.
     */
    public static final CoroutineContext getContext() {
        CoroutineDispatcher io = Dispatchers.getIO();
        CoroutineName name = new CoroutineName("BdkIO");
        ExecutorCoroutineDispatcher dispatcher = BdkIo.context;
        return dispatcher.plus(name);
    }
}
