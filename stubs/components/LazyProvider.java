// Stands in for the app-components library's deferred provider under a renamed name: empty until its provider is handed in.
package components;

import inject.ProviderResult;
import java.util.function.Consumer;

public class LazyProvider {
    public static final ProviderResult EMPTY = () -> null;

    public volatile Object delegate = EMPTY;
    /** Given the provider once it is handed in; until then a handler that does nothing. */
    public Consumer<ProviderResult> pendingHandler = provider -> { };
}
