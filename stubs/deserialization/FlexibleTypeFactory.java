// Stands in for the Kotlin reflection library's flexible-type deserializer.
package deserialization;

import proto.HardwareState;
import types.BoundType;
import types.TypeModel;

public interface FlexibleTypeFactory {
    TypeModel createFlexibleType(HardwareState proto, String flexibleId, BoundType lowerBound, BoundType upperBound);
}
