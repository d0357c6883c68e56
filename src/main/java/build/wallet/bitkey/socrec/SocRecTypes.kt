package build.wallet.bitkey.socrec

/** A trusted contact's alias. */
data class TrustedContactAlias(@JvmField val alias: String) {
  companion object {
    /** The alias's text form, as toString writes it. */
    @JvmStatic fun asString(alias: String?) = "TrustedContactAlias(alias=$alias)"
  }
}

/** A protected customer's alias. */
data class ProtectedCustomerAlias(@JvmField val alias: String)

/** A customer this app protects as a trusted contact. */
data class ProtectedCustomer(val recoveryRelationshipId: String, val alias: ProtectedCustomerAlias)

/** The protected customer's PAKE key of a recovery. */
data class ProtectedCustomerRecoveryPakeKey(val key: String)

/** The trusted contact's PAKE key of an enrollment. */
data class TrustedContactEnrollmentPakeKey(val key: String)
