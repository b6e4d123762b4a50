/*
 * Captures the generic type List of CommunityConfig at runtime, so Gson can turn a JSON array into
 * that list.
 */
package com.ellatro.ui.community;

import com.google.gson.reflect.TypeToken;
import com.ellatro.model.CommunityConfig;

import java.util.List;

class CategoryTypeToken extends TypeToken<List<CommunityConfig>> {
    final CommunityModel outer;

    CategoryTypeToken(final CommunityModel outer) {
        super();
        this.outer = outer;
    }
}
