package build.wallet.bitkey.socrec

/** A trusted contact's key certificate, in its encoded text form. */
class EncodedTrustedContactKeyCertificate(@JvmField val value: String)

/** The protected customer's PAKE key of an enrollment. */
data class ProtectedCustomerEnrollmentPakeKey(@JvmField val key: String)
