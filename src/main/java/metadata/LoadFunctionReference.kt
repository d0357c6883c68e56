/*
 * Acts as a two-argument function reference to MemberDeserializer.loadFunction. It reports the
 * target's JVM signature, its name and its owning class, and invoke forwards the call to that
 * method.
 */
package metadata

import common.DeclarationContainer
import deserialization.MemberDeserializer
import functions.BinaryFunction
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.h_2
import proto.FunctionProto

object LoadFunctionReference : h_2(2), BinaryFunction {
    override val signature: String
        get() = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override val name: String
        get() = "loadFunction"
    override val owner: DeclarationContainer?
        get() = a0_2.a(MemberDeserializer::class.java)

    /**
     * p1 must be a MemberDeserializer and p2 a FunctionProto; any other type fails the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as MemberDeserializer).loadFunction(p2 as FunctionProto)
}
