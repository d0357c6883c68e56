/*
 * Makes the hardware key type usable under this package's name.
 */
package app.hardwarekey

/**
 * An alias, not a wrapper, so values need no conversion.
 */
typealias HardwareKey = hwkey.HardwareKey
