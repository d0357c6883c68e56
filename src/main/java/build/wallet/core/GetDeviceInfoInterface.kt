/*
 * Contract for a step that reads response bytes and returns DeviceInfoState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetDeviceInfoInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): DeviceInfoState
}
