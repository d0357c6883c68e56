// Stands in for a renamed Kotlin helper bag: Z is the context key of the continuation interceptor.
package com.bugsnag.android;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e3_2 {
    private e3_2() {
    }

    public static final CoroutineContext.Key<ContinuationInterceptor> Z = ContinuationInterceptor.Key;
}
