package app.bdk;

import bitcoin.WordCount2;

public abstract class WordCountMappings {
    /**
     * Ordinal-indexed switch table for WordCount2; only slot 0 is set, to 1, and the rest stay 0.
     */
    public static final int[] WORD_COUNT_SWITCH_MAP;

    static {
        int[] wordCountMap = new int[WordCount2.values().length];
        try {
            WordCount2 wordCount = WordCount2.WORDS_24;
            wordCountMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        WORD_COUNT_SWITCH_MAP = wordCountMap;
    }
}
