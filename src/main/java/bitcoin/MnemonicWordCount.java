package bitcoin;

/**
 * Word counts the app's mnemonic code maps; the switch table only knows this one.
 */
public enum MnemonicWordCount {
    WORDS_24
}
