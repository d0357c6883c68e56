/*
 * Holds one value behind delegated property access. Reads return it directly, while writes are
 * refused once the owning renderer options are read-only.
 */
package observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import renderer.RendererOptionProperty;

public abstract class ObservableProperty {
    public Object value;
    
    public ObservableProperty(Object initialValue) {
        
        value = initialValue;
    }
    
    public final Object getValue(final Object thisRef, final KProperty property) {
        // The owner argument is ignored; only the property must be non-null.
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }
    
    /**
     * The receiver is cast to RendererOptionProperty, so for any other subclass this throws
     * ClassCastException before the read-only check.
     */
    public final void setValue(final Object value, final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        
        // changes are refused once the owning options are read-only
        if (((RendererOptionProperty) this).options.readOnly) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.value = value;
    }
    
    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
    
}
