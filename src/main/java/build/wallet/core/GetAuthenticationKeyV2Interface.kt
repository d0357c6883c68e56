/*
 * Steps the V2 key request with response bytes; may throw CommandException.
 */
package build.wallet.core

interface GetAuthenticationKeyV2Interface {
    
    @Throws(CommandException::class)    fun next(response: List<UByte>) : PublicKeyHandleState
    
}
