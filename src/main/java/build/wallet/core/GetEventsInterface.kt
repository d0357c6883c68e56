/*
 * Contract for a step that reads response bytes and returns EventFragmentState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetEventsInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): EventFragmentState
}
