/*
 * NORMAL or DELTA update mode for the start, transfer and finish commands.
 */
package build.wallet.core

enum class FwupMode : build.wallet.fwup.FwupRequest {
    
    NORMAL,
    DELTA;
}
