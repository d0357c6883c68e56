package wallet;

/**
 * Adds no members beyond those of SpendOption.
 */
public interface FeeOption extends SpendOption {}
