/*
 * Connects an upstream to a downstream collector in the way chosen by index. Indices 0 to 6 wrap
 * the collector around a single upstream Flow; 7 and every other value combine an array of flows
 * through a four- or five-argument transform. upstream and payload are typed Object and cast in
 * collect according to index, so the constructor must receive the matching pair. Every branch
 * passes COROUTINE_SUSPENDED straight up and otherwise returns Unit.
 */
package app.sync;

import app.flow.CollectorAdapter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import items.ItemSource;

import payload.PayloadCollector;

import payload.PayloadGroup;

import keybox.KeyboxAccount;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import transforms.CombineTransform;

import app.network2.DebugConfigUpdater;

import currency.CurrencyCode;

import combining.ResultKt;

public final class CollectingFlow implements Flow {

    /**
     * Selects the branch in collect; any value outside 0 to 7 falls into the default branch.
     */
    public final int index;
    /**
     * Cast per branch to KeyboxAccount, DebugConfigUpdater, PayloadGroup, CurrencyCode, List,
     * ItemSource, String, Function4 or otherwise Function5; a mismatch throws ClassCastException.
     */
    public final Object payload;
    /**
     * A single Flow for indices 0 to 6, a Flow array for 7 and the default.
     */
    public final Object upstream;

    public CollectingFlow(Object upstream, int index, Object payload) {

        this.index = index;
        this.upstream = upstream;
        this.payload = payload;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int index = this.index;
        Object payload = this.payload;
        Object upstream = this.upstream;
        switch (index) {
            case 0:
                Object collect = ((Flow) upstream).collect(new CollectorAdapter(collector, 5, (KeyboxAccount) payload), continuation);
                // Suspension is returned as is and any other completion becomes Unit; e.g. index 3
                // with a CurrencyCode builds a CollectorAdapter with 7 and returns Unit once
                // upstream finishes.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                collect = ((Flow) upstream).collect(new CollectorAdapter(collector, 6, (DebugConfigUpdater) payload), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 2:
                // Index 2 is the only single-flow case that uses PayloadCollector instead of
                // CollectorAdapter.
                collect = ((Flow) upstream).collect(new PayloadCollector(collector, (PayloadGroup) payload), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 3:
                collect = ((Flow) upstream).collect(new CollectorAdapter(collector, 7, (CurrencyCode) payload), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 4:
                collect = ((Flow) upstream).collect(new CollectorAdapter(collector, 8, (List) payload), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 5:
                collect = ((Flow) upstream).collect(new CollectorAdapter(collector, 9, (ItemSource) payload), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 6:
                collect = ((Flow) upstream).collect(new CollectorAdapter(collector, 11, (String) payload), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 7:
                // combineFlows takes the continuation first, then the transform, the collector and
                // the flow array.
                collect = ResultKt.combineFlows(continuation, new CombineTransform(null, (Function4) payload, 7), collector, (Flow[]) upstream);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                // Index 9, for example, also lands here and needs a Function5 payload.
                collect = ResultKt.combineFlows(continuation, new CombineTransform(null, (Function5) payload, 8), collector, (Flow[]) upstream);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
    }
}
