package app.bitcoin;

/**
 * How many words a new mnemonic has.
 */
public enum WordCountOption {
    WORDS12,
    WORDS24
}
