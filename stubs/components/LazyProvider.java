// Stands in for the app-components library's deferred provider under a renamed name: empty until its provider is handed in.
package components;

import inject.ProviderResult;

public class LazyProvider {
    public static final ProviderResult EMPTY = () -> null;

    public volatile Object delegate = EMPTY;
    public Object pendingHandler;
}
