// Stands in for the Kotlin reflection library's flexible-type deserializer.
package deserialization;

import proto.TypeProto;
import types.BoundType;
import types.TypeModel;

public interface FlexibleTypeFactory {
    TypeModel createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound);
}
