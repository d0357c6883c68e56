// Stands in for the coroutine library's combine of flows under a renamed name: transform runs on the latest value of each flow once all have one; the served combine does the work.
package combining;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object combineFlows(Continuation completion, Function3 transform, FlowCollector collector, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, () -> new Object[flows.length], transform, completion);
    }
}
