/*
 * Status codes a firmware-update finish step can report in a Result.
 */
package build.wallet.core

enum class FwupFinishRspStatus {
    
    UNSPECIFIED,
    SUCCESS,
    SIGNATURE_INVALID,
    VERSION_INVALID,
    ERROR,
    WILL_APPLY_PATCH,
    UNAUTHENTICATED;
}
