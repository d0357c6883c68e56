/*
 * Contract for a step that reads response bytes and returns FirmwareFeatureFlagsState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetFirmwareFeatureFlagsInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): FirmwareFeatureFlagsState
}
