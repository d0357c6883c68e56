/*
 * Describes the client platform behind an event: device, client type, app version, OS, device make
 * and model, and app id. Like the other records, it compares a() first, folds every field into a
 * hash cached in B, and prints the fields in declaration order.
 */
package app.telemetry.proto

class PlatformInfo(
    val deviceId: String,
    val clientType: ClientType,
    val applicationVersion: String,
    val osType: OsType,
    val osVersion: String,
    val deviceMake: String,
    val deviceModel: String,
    val appId: String,
    unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlatformInfo) return false
        if (a() != other.a()) return false
        if (deviceId != other.deviceId) return false
        // clientType and osType compare through their own equals, not as text.
        if (clientType != other.clientType) return false
        if (applicationVersion != other.applicationVersion) return false
        if (osType != other.osType) return false
        if (osVersion != other.osVersion) return false
        if (deviceMake != other.deviceMake) return false
        if (deviceModel != other.deviceModel) return false
        if (appId != other.appId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = B
        if (result == 0) {
            result = a().hashCode()
            // If a().hashCode() were 0, deviceId hashed to 2 and clientType hashed to 3, the
            // result would go 0, then 0*37+2 = 2, then 2*37+3 = 77.
            result = result * 37 + deviceId.hashCode()
            result = result * 37 + clientType.hashCode()
            result = result * 37 + applicationVersion.hashCode()
            result = result * 37 + osType.hashCode()
            result = result * 37 + osVersion.hashCode()
            result = result * 37 + deviceMake.hashCode()
            result = result * 37 + deviceModel.hashCode()
            result = result * 37 + appId.hashCode()
            B = result
        }
        return result
    }

    override fun toString(): String =
        mutableListOf<String>().apply {
            add("device_id=" + xy.i_2.s2(deviceId))
            // clientType and osType print through string templates, while the six string fields
            // pass through xy.i_2.s2.
            add("client_type=$clientType")
            add("application_version=" + xy.i_2.s2(applicationVersion))
            add("os_type=$osType")
            add("os_version=" + xy.i_2.s2(osVersion))
            add("device_make=" + xy.i_2.s2(deviceMake))
            add("device_model=" + xy.i_2.s2(deviceModel))
            add("app_id=" + xy.i_2.s2(appId))
        }.joinToString(prefix = "PlatformInfo{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: PlatformInfoAdapter = PlatformInfoAdapter(PlatformInfo::class)
    }
}
