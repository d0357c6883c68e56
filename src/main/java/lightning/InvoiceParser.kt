package lightning

/** Reads a lightning payment request (bech32 text): its amount, payment hash, payee key and expiry. */
class InvoiceParser(private val nowSeconds: () -> Long = { System.currentTimeMillis() / 1000 }) {
  /** The invoice that [text] holds, or null when it is no lightning payment request or its checksum fails. */
  fun parse(text: String): LightningInvoice? {
    val lower = text.trim().lowercase().removePrefix("lightning:")
    val separator = lower.lastIndexOf('1')
    if (separator < 0) return null
    val prefix = HRP.matchEntire(lower.substring(0, separator)) ?: return null
    val words = lower.substring(separator + 1).map { c -> CHARSET.indexOf(c).takeIf { it >= 0 } ?: return null }
    if (words.size < TIMESTAMP + SIGNATURE + CHECKSUM || checksum(lower.substring(0, separator), words) != 1) return null
    val data = words.subList(0, words.size - SIGNATURE - CHECKSUM)
    val timestamp = number(data.subList(0, TIMESTAMP))
    var paymentHash: String? = null
    var payee: String? = null
    var expiry = 3600L
    var at = TIMESTAMP
    while (at + 3 <= data.size) {
      val length = data[at + 1] * 32 + data[at + 2]
      val field = data.subList(at + 3, minOf(data.size, at + 3 + length))
      when (data[at]) {
        1 -> if (length == 52) paymentHash = hex(field)
        19 -> if (length == 53) payee = hex(field)
        6 -> expiry = number(field)
      }
      at += 3 + length
    }
    val (_, digits, multiplier) = prefix.destructured
    val amount = if (digits.isEmpty()) null else digits.toLongOrNull()?.let { msat(it, multiplier) } ?: return null
    return LightningInvoice(payee, paymentHash, timestamp + expiry < nowSeconds(), amount?.let { zq.t_2(it) })
  }

  private fun msat(amount: Long, multiplier: String): Long? = when (multiplier) {
    "m" -> amount * 100_000_000
    "u" -> amount * 100_000
    "n" -> amount * 100
    "p" -> if (amount % 10 == 0L) amount / 10 else null
    else -> amount * 100_000_000_000
  }

  private fun number(words: List<Int>) = words.fold(0L) { acc, w -> acc * 32 + w }

  /** The 5-bit words as bytes in hex; leftover bits at the end are padding. */
  private fun hex(words: List<Int>): String {
    val out = StringBuilder()
    var buffer = 0
    var bits = 0
    for (w in words) {
      buffer = (buffer shl 5) or w
      bits += 5
      if (bits >= 8) {
        bits -= 8
        out.append("%02x".format((buffer shr bits) and 0xff))
      }
    }
    return out.toString()
  }

  private fun checksum(hrp: String, words: List<Int>): Int {
    val values = hrp.map { it.code shr 5 } + 0 + hrp.map { it.code and 31 } + words
    var chk = 1
    for (v in values) {
      val top = chk ushr 25
      chk = ((chk and 0x1ffffff) shl 5) xor v
      for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor GENERATOR[i]
    }
    return chk
  }

  private companion object {
    const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    val GENERATOR = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
    val HRP = Regex("ln([a-z]+?)(\\d*)([munp]?)")
    const val TIMESTAMP = 7
    const val SIGNATURE = 104
    const val CHECKSUM = 6
  }
}
