package bitcoin;

/**
 * Word counts the app's mnemonic code maps; the switch table only knows this one.
 */
public enum WordCount2 {
    WORDS_24
}
