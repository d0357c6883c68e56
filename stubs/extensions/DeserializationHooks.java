// Stands in for the Kotlin reflection library's flexible-type factory and platform declaration filter under one renamed name.
package extensions;

import declarations.FunctionDescriptor;
import declarations.WalletSource;
import proto.HardwareState;
import typesystem.BoundType;
import typesystem.TypeValue;

public interface DeserializationHooks {
    TypeValue createFlexibleType(HardwareState proto, String flexibleId, BoundType lowerBound, BoundType upperBound);

    boolean isAvailable(WalletSource classDescriptor, FunctionDescriptor functionDescriptor);
}
