/*
 * Holds the hardware details attached to an event. equals, hashCode and toString walk the five
 * fields in declaration order after a(), and hashCode caches its result in B.
 */
package app.telemetry.proto

class HardwareInfo(
    val firmwareVersion: String,
    val hwModel: String,
    val hwManufactureInfo: String,
    val hwPaired: Boolean,
    val serialNumber: String,
    unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HardwareInfo) return false
        if (a() != other.a()) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (hwModel != other.hwModel) return false
        if (hwManufactureInfo != other.hwManufactureInfo) return false
        if (hwPaired != other.hwPaired) return false
        if (serialNumber != other.serialNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = B
        if (result == 0) {
            result = a().hashCode()
            result = result * 37 + firmwareVersion.hashCode()
            result = result * 37 + hwModel.hashCode()
            result = result * 37 + hwManufactureInfo.hashCode()
            // Boolean.hashCode() gives 1231 for true and 1237 for false, so the pairing flag
            // shifts the hash either way.
            result = result * 37 + hwPaired.hashCode()
            result = result * 37 + serialNumber.hashCode()
            // Once stored, B is returned directly; a computed hash of exactly 0 looks like an
            // empty cache and is rebuilt on each call.
            B = result
        }
        return result
    }

    override fun toString(): String =
        mutableListOf<String>().apply {
            add("firmware_version=" + xy.i_2.s2(firmwareVersion))
            add("hw_model=" + xy.i_2.s2(hwModel))
            add("hw_manufacture_info=" + xy.i_2.s2(hwManufactureInfo))
            // hw_paired prints as it is, while every string field goes through xy.i_2.s2 first.
            add("hw_paired=$hwPaired")
            add("serial_number=" + xy.i_2.s2(serialNumber))
        }.joinToString(prefix = "HardwareInfo{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: HardwareInfoAdapter = HardwareInfoAdapter(HardwareInfo::class)
    }
}
