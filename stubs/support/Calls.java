// Stands in for a renamed bag of Kotlin standard-library and coroutine helpers.
package support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class Calls {
    private Calls() {
    }

    /** Runs block in context, resuming continuation with its result. */
    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Throws when a non-null parameter was given null. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A flow that runs the query when collected and emits its one result, or null when it has no row. */
    public static kotlinx.coroutines.flow.Flow asFlow(Object query) {
        return (collector, continuation) ->
                collector.emit(((app.cash.sqldelight.ExecutableQuery) query).executeAsOneOrNull(), continuation);
    }

    /** The first value the flow emits, or null when it emits none. */
    public static Object firstOrNull(kotlinx.coroutines.flow.Flow flow, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.firstOrNull(flow, continuation);
    }

    /** Throws when an expression that may not be null was null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
