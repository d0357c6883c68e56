/*
 * Contract for a step that reads response bytes and returns FirmwareMetadataState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetFirmwareMetadataInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): FirmwareMetadataState
}
