// Stands in for the app-components library's provider under a renamed name: it is inject.InstanceProvider.
package inject;

public interface ProviderResult extends InstanceProvider {
}
