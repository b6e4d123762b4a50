/*
 * Subclassing TypeToken keeps Pair<Integer, Integer> at runtime so Gson can parse SCROLL messages.
 */
package com.ellatro.ui.article;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;

class PairTypeToken extends TypeToken<Pair<Integer, Integer>> {
    private final ArticleDetailActivity activity;

    PairTypeToken(final ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
