/*
 * Contract for expand: info bytes and a length in, a byte array out.
 */
package build.wallet.core

interface HkdfInterface {
    
            
    fun `expand`(`info`: kotlin.ByteArray, `len`: kotlin.Int): kotlin.ByteArray
    
    
}
