package app.numberformat;

/**
 * How amounts are entered: see [FormatConfig].
 */
public interface FormatSpec {
}
