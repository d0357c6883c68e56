/*
 * Bridges a task's completion callback d into a coroutine continuation. kind selects how: 0
 * resumes a plain continuation from the task's h flag, and any other value drives a
 * CancellableContinuation through error, cancellation or success.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ok.n_2;

public final class TaskCompletionListener implements ok.d_2 {
    public final int kind;
    public final Continuation continuation;

    public TaskCompletionListener(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void d(n_2 task) {
        switch (this.kind) {
            case 0:
                // When h() is true, f() is resumed directly as the success value.
                if (task.h()) {
                    this.continuation.resumeWith(task.f());
                    break;
                } else {
                    Exception exception = task.e();
                    // When there is no exception, f() is cast to String and used as the message.
                    // For example, if f() is "timeout", the coroutine fails with
                    // IllegalStateException("timeout").
                    if (exception == null) {
                        exception = new IllegalStateException((String) task.f());
                    }
                    this.continuation.resumeWith(ResultKt.createFailure(exception));
                    break;
                }
            default:
                // Any other kind needs a CancellableContinuation; an exception takes precedence over
                // the d flag, which cancels it.
                Exception failure = task.e();
                if (failure == null) {
                    // A set d flag cancels with no cause rather than resuming. Otherwise f() is
                    // delivered as the value.
                    boolean canceled = task.d;
                    Continuation continuation = this.continuation;
                    if (canceled) {
                        ((kotlinx.coroutines.CancellableContinuation) continuation).cancel(null);
                        break;
                    } else {
                        ((kotlinx.coroutines.CancellableContinuation) continuation).resumeWith(task.f());
                        break;
                    }
                } else {
                    ((kotlinx.coroutines.CancellableContinuation) this.continuation).resumeWith(ResultKt.createFailure(failure));
                    break;
                }
        }
    }
}
