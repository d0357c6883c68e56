package app.numberformat;

/**
 * A key of the amount keypad: a digit, the decimal separator or delete.
 */
public abstract class KeyAction {
}
