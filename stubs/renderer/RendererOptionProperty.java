// Stands in for the reflection library's renderer option: a property of the options that own it.
package renderer;

import observable.ObservableProperty;

public final class RendererOptionProperty extends ObservableProperty {
    public final RendererOptions options;

    public RendererOptionProperty(RendererOptions options, Object initialValue) {
        super(initialValue);
        this.options = options;
    }
}
