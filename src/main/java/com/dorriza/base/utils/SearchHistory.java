/*
 * Keeps a per-key search keyword history as a JSON array of HistoryModels.HistoryItem in the
 * private "history" SharedPreferences file. Each operation reads the list with getHistory, changes
 * it, and writes it back with apply. Because apply updates memory at once, the following
 * getHistory sees the change immediately. getInstance builds a new instance on every call over the
 * application context.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistory {
    public String historyKey;
    private SharedPreferences prefs;
    private Gson gson;

    private SearchHistory(Context context, String historyKey) {
        prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        gson = new Gson();
        this.historyKey = historyKey;
    }

    public static SearchHistory getInstance(Context context, String historyKey) {
        return new SearchHistory(context.getApplicationContext(), historyKey);
    }

    private static int compareByTime(HistoryModels.HistoryItem a, HistoryModels.HistoryItem b) {
        // Sorts newer timestamps first.
        return a.timeStamp > b.timeStamp ? -1 : (a.timeStamp < b.timeStamp ? 1 : 0);
    }

    public List<HistoryModels.HistoryItem> clear() {
        // getHistory treats an empty stored value as no history, so this returns an empty list.
        prefs.edit().putString(historyKey, "").apply();
        return getHistory();
    }

    public List<HistoryModels.HistoryItem> remove(HistoryModels.HistoryItem item) {
        List<HistoryModels.HistoryItem> history = getHistory();
        // Removes the first element that equals item according to HistoryItem's equals.
        history.remove(item);

        String historyStr = gson.toJson(history);
        prefs.edit().putString(historyKey, historyStr).apply();
        return getHistory();
    }

    public List<HistoryModels.HistoryItem> getHistory() {
        List<HistoryModels.HistoryItem> list = null;

        String historyStr = prefs.getString(historyKey, "");

        // A missing key, an empty value or a JSON null gives a new empty list.
        if (!TextUtils.isEmpty(historyStr)) {
            Type type = new TypeToken<ArrayList<HistoryModels.HistoryItem>>() {
            }.getType();

            list = gson.fromJson(historyStr, type);

            if (list == null) {
                return new ArrayList<>();
            }

            Collections.sort(list, (e, e1) -> compareByTime(e, e1));

            return list;
        } else {
            return new ArrayList<>();
        }
    }

    public void addKeyWord(String kw) {
        List<HistoryModels.HistoryItem> history = getHistory();

        boolean exist = false;

        // Entries with this keyword get a fresh timestamp and move to the front on the next read;
        // entries with a null keyword never match.
        for (HistoryModels.HistoryItem item : history) {
            if (item.keyWord != null && item.keyWord.equals(kw)) {
                item.timeStamp = System.currentTimeMillis();

                exist = true;
            }
        }

        if (!exist) {
            HistoryModels.HistoryItem newItem = new HistoryModels.HistoryItem();

            newItem.keyWord = kw;
            newItem.timeStamp = System.currentTimeMillis();

            // The list is sorted newest first, so dropping the last element evicts the oldest and
            // keeps 1000 entries. The new item is appended at the end but sorts to the front on
            // the next read.
            if (history.size() >= 1000) {
                history.remove(history.size() - 1);
            }

            history.add(newItem);
        }

        String historyStr = gson.toJson(history);

        prefs.edit().putString(historyKey, historyStr).apply();
    }
}
