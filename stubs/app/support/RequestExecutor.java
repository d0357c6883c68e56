// Stands in for the HTTP client engine whose suspended calls ResumeContinuationA and ResumeContinuationB re-enter.
package app.support;

import coroutines.Continuation;

public abstract class RequestExecutor {
    /** Runs a request; re-entered with the continuation when it resumes. */
    public abstract Object execute(Object request, Continuation continuation);

    /** Sends a request in its call context; re-entered with the continuation when it resumes. */
    public abstract Object executeRequest(Object client, Object request, Object context, Object body, Continuation continuation);
}
