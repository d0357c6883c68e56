/*
 * Contract for a step that reads response bytes and returns U16State.
 */
package build.wallet.core

import zq.UnsignedByte

public interface GetCoredumpCountInterface {
    @Throws(CommandException::class)
    fun `next`(
        `response`: List<UnsignedByte>,
    ): U16State
}
