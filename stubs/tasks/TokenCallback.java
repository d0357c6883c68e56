// Stands in for the messaging SDK's token task callback: a token or a failure completes its task.
package tasks;

import executors.TaskSource;

public class TokenCallback {
    public final TaskSource completion = new TaskSource();

    public void onSuccess(Object token) {
        completion.set(token);
    }
}
