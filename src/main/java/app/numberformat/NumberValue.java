package app.numberformat;

/**
 * An amount being entered: a [WholeNumber] or a [DecimalNumber].
 */
public interface NumberValue {
}
