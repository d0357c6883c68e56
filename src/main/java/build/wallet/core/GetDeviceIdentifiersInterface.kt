/*
 * Contract for a step that reads response bytes and returns DeviceIdentifiersState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetDeviceIdentifiersInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): DeviceIdentifiersState
}
