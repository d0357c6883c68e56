/*
 * Contract for a step that reads response bytes and returns FingerprintEnrollmentStatusState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetFingerprintEnrollmentStatusInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): FingerprintEnrollmentStatusState
}
