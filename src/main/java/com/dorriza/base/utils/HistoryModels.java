package com.dorriza.base.utils;

import java.util.Objects;

/**
 * Entries of a {@link SearchHistory}.
 */
public class HistoryModels {

    /**
     * One searched keyword and when it was last searched. Two items with the same keyword are equal,
     * so a list read back from the store finds the item a caller holds.
     */
    public static class HistoryItem {
        public String keyWord;
        public long timeStamp;

        @Override
        public boolean equals(Object o) {
            return o instanceof HistoryItem && Objects.equals(keyWord, ((HistoryItem) o).keyWord);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(keyWord);
        }
    }
}
