/*
 * Gson type token that keeps the android.util.Pair<Int, Int> generic type at runtime.
 */
package com.ellatro.ui.util.timeline

import android.util.Pair
import com.google.gson.reflect.TypeToken

class IntPairTypeToken : TypeToken<Pair<Int, Int>>()
