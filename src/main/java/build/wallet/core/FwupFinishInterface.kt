/*
 * Steps the finish command with response bytes; may throw CommandException.
 */
package build.wallet.core

interface FwupFinishInterface {
    
    @Throws(CommandException::class)    fun next(response: List<UByte>) : FwupFinishRspStatusState
    
}
