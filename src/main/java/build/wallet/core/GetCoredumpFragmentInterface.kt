/*
 * Contract for a step that reads response bytes and returns CoredumpFragmentState.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetCoredumpFragmentInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): CoredumpFragmentState
}
