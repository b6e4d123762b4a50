/*
 * Captures the generic type List<Industry> for Gson, passed as the type of the cached province
 * list.
 */
package com.ellatro.ui.mine.info;

import com.google.gson.reflect.TypeToken;
import com.ellatro.model.Industry;

import java.util.List;

class ProvinceTypeToken extends TypeToken<List<Industry>> {

    final EditInfoModel outerModel;

    ProvinceTypeToken(final EditInfoModel outerModel) {
        this.outerModel=outerModel;
    }
}
