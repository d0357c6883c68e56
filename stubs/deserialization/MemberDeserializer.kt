// Stands in for the reflection library's member deserializer: turns function metadata into a descriptor of the owner.
package deserialization

import proto.FunctionProto

class MemberDeserializer(val ownerName: String) {
  class FunctionDescriptor(val owner: String, val name: String)

  fun loadFunction(proto: FunctionProto): FunctionDescriptor = FunctionDescriptor(ownerName, proto.name)
}
