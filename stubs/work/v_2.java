// Stands in for a renamed SQL runtime helper: runs a body-less transaction on the database and gives its value.
package work;

public final class v_2 {
    private v_2() {
    }

    public static Object G(a6.d_2 database) {
        return database.a(new a6.c_2(database, 1)).a();
    }

    /** A descriptor built with the given name, kind, type parameters and builder. */
    public static yu.g_2 N(String name, kotlinx.serialization.descriptors.SerialKind kind, yu.g_2[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        return new yu.SerialDescriptorOf(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(name, kind, typeParameters, builder));
    }
}
