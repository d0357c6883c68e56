/*
 * Two plain context values with no attached data or methods.
 */
package build.wallet.core

public enum class WsmContext {
    DERIVE_KEY_V1,
    CREATE_KEY_V1
}
