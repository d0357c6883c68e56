/*
 * Enum whose only constant is RAW.
 */
package build.wallet.core

enum class KeyEncoding {
    RAW;
}
