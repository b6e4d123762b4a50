/*
 * Captures the generic type List<Industry> for Gson, passed as the type of cached city lists.
 */
package com.ellatro.ui.mine.info;

import com.google.gson.reflect.TypeToken;
import com.ellatro.model.Industry;

import java.util.List;

class CityTypeToken extends TypeToken<List<Industry>> {

    final EditInfoModel outerModel;

    CityTypeToken(final EditInfoModel outerModel) {
        this.outerModel=outerModel;
    }
}
