/*
 * Secure boot setting with two plain values, development or production.
 */
package build.wallet.core

public enum class SecureBootConfig {
    DEV,
    PROD;
}
