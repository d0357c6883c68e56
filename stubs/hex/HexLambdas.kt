// Stands in for the monitoring SDK's byte-to-hex lambda: two lowercase hex digits a byte.
package hex

object HexLambdas {
    @JvmField
    val BYTE_TO_HEX: (Byte) -> CharSequence = { String.format("%02x", it) }
}
