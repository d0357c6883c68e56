/*
 * A coroutine context element registered under the shared static contextKey, carrying the
 * HttpClient given at construction in its target field.
 */
package app.network;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ServiceContinuation extends AbstractCoroutineContextElement {
    public static final hi.a_2 contextKey = new hi.a_2();
    public final EventHandler target;

    public ServiceContinuation(HttpClient capture) {
        super(contextKey);
        this.target = capture;
    }
}
