/*
 * Contract for next: response bytes in, BooleanState out.
 */
package build.wallet.core

interface LockDeviceInterface {
    
            
    fun `next`(`response`: List<UByte>): BooleanState
    
    
}
