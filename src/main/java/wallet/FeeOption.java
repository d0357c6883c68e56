package wallet;

/**
 * Adds no members beyond those of HardwareState.
 */
public interface FeeOption extends HardwareState {}
