/*
 * Untyped holder whose Object fields are filled differently by each of its three constructors. One
 * wraps an executor, one stores work-related collaborators with a 16-sized Cache, and one stores
 * rule and serializer singletons alongside a Lifecycle. Because every field is Object, code
 * reading a field must know which constructor built the instance before casting it.
 */
package camera.pipeline;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.concurrent.SerialExecutor;
import converters.StringWrapperConverter;
import device.Marker;
import device.Registry;
import lifecycle.Lifecycle;
import rules.Filter;
import rules.Mapper;
import rules.Policy;
import rules.Resolver;
import rules.Scorer;
import rules.Selector;
import rules.Strategy;
import app.serial.MessageSerializer;
import setup.WorkContext;
import stages.PipelineStage;
import app.dispatch3.MainThreadExecutor;
import work.Cache;
import work.ExecutorRequest;

public final class PipelineHolder {
    /**
     * Final, so each constructor assigns it exactly once. Its type depends on the constructor: an
     * Executor, an application Context or a StringWrapperConverter.
     */
    public final Object executor;
    public Object clock;
    public Object provider;
    public Object monitor;
    public Object context;


    public PipelineHolder(Executor executor) {
        // The executor is wrapped in a SerialExecutor only when the registry holds an entry for
        // Marker. Otherwise the given executor is stored as is.
        if (Registry.registry.get(Marker.class) != null) {
            executor = new SerialExecutor(executor);
        }
        this.executor = executor;
        clock = null;
    }
    public Object registry;
    public Object database;
    public Object scheduler;
    public Object tracker;
    public Object cache;

    public PipelineHolder(Context context, WorkContext workContext,
                          MainThreadExecutor mainThreadExecutor, PipelineStage pipelineStage,
                          WorkDatabase workDatabase, ExecutorRequest executorRequest,
        ArrayList arrayList) {
        this.cache = new Cache(16);
        // Stores the application context rather than the given context; the context field stays
        // null in this constructor.
        executor = context.getApplicationContext();
        monitor = mainThreadExecutor;
        provider = pipelineStage;
        registry = workContext;
        scheduler = executorRequest;
        database = workDatabase;
        tracker = arrayList;
    }

    public PipelineHolder(Lifecycle lifecycle) {
        StringWrapperConverter stringWrapperConverter= StringWrapperConverter.instance;
        Policy policy = Policy.INSTANCE;
        Strategy strategy = Strategy.INSTANCE;
        Mapper mapper = Mapper.INSTANCE;
        Filter filter = Filter.INSTANCE;
        Scorer scorer =  Scorer.INSTANCE;
        Resolver resolver = Resolver.INSTANCE;
        MessageSerializer serializer = MessageSerializer.Instance;
        Selector selector = Selector.INSTANCE;
        // Every field is set here from a shared singleton, except context, which takes the given
        // lifecycle.
        executor =stringWrapperConverter;
        clock = policy;
        provider = strategy;
        monitor = mapper;
        registry = filter;
        database = scorer;
        scheduler = resolver;
        context = lifecycle;
        tracker = serializer;
        cache =selector;
    }
}
