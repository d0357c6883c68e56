// Stands in for the app-components library's set of providers under a renamed name: providers queue until the values exist.
package components;

import inject.ProviderResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProviderRegistry {
    public Set<Object> values;
    public final List<ProviderResult> pendingProviders = new ArrayList<>();
}
