// Stands in for a renamed Kotlin helper bag: Z is the context key of the continuation interceptor.
package com.bugsnag.android;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e3_2 extends logging.ClientType {
    public e3_2() {
    }

    public static final CoroutineContext.Key<ContinuationInterceptor> Z = ContinuationInterceptor.Key;

    /** Also the monitoring SDK's log handler that drops every log, used when its logs feature is missing. */
    @Override
    public void log(int priority, String message, Throwable throwable, java.util.Map attributes, java.util.Set tags, Long timestamp) {
    }
}
