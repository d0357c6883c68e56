// Stands in for the Kotlin reflection library's deserialization context under shrunk names: the context and the member
// deserializer that reads functions and properties.
package nt

class j0_2(@JvmField val a: app.camera2.c_2)

class m_2(@JvmField val e: Reader) {
    interface Reader {
        fun j(proto: us.r0_2, source: ws.e_2): List<*>

        fun h(owner: Any?, proto: us.t_2): Iterable<*>
    }
}
