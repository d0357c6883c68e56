// Stands in for the Kotlin reflection library's flexible-type factory and platform declaration filter under one renamed name.
package extensions;

import declarations.ClassDescriptor;
import declarations.FunctionDescriptor;
import proto.TypeProto;
import typesystem.BoundType;
import typesystem.TypeValue;

public interface DeserializationHooks {
    TypeValue createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound);

    boolean isAvailable(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor);
}
