/*
 * Base for key actions that each stand for one digit through value().
 */
package app.numberformat;

public abstract class Digit extends KeyAction {
    public abstract int value();
}
