/*
 * Contract for next: response bytes in, DescriptorPublicKeyState out.
 */
package build.wallet.core

interface GetInitialSpendingKeyInterface {
    
            
    fun `next`(`response`: List<UByte>): DescriptorPublicKeyState
    
    
}
