package app.bdk;

import bitcoin.MnemonicWordCount;

public abstract class WordCountMappings {
    /**
     * Ordinal-indexed switch table for MnemonicWordCount; only slot 0 is set, to 1, and the rest stay 0.
     */
    public static final int[] WORD_COUNT_SWITCH_MAP;

    static {
        int[] wordCountMap = new int[MnemonicWordCount.values().length];
        try {
            MnemonicWordCount wordCount = MnemonicWordCount.WORDS_24;
            wordCountMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        WORD_COUNT_SWITCH_MAP = wordCountMap;
    }
}
