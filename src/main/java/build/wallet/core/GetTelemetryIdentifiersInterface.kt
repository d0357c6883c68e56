/*
 * Contract for next: response bytes in, TelemetryIdentifiersState out.
 */
package build.wallet.core

interface GetTelemetryIdentifiersInterface {
    
            
    fun `next`(`response`: List<UByte>): TelemetryIdentifiersState
    
    
}
