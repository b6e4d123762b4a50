/*
 * A stock with code, market node, chart image URLs for four periods and an optional live quote.
 * Chart position indexes map daily, minute, weekly and monthly to 0–3 in both getFirstSelect and
 * getStockImg. Quote-based getters return empty values when quote is null, which is also the state
 * after clear.
 */
package com.ellatro.model;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import base.BaseModel;

public class StockInfo extends BaseModel {

    public String name;
    public String code;
    public String node;
    public String stockId;
    public int isAdd;

    public String daily;
    public String monthly;
    public String weekly;
    public String min;
    //当前选中k线图
    public int selectPosition;
    public StockQuote quote;

    public int expandReasonFlag;

    public boolean expandReason;

    //文章
    public Article article;

    public String getCode() {
        // Removes every run of letters: "sz000001" becomes "000001".
        return code.replaceAll("[a-zA-Z]+", "");
    }

    public int getSetCode() {
        // Market code: node "us" gives 2; otherwise the code prefix decides, "sz" giving 0, "sh"
        // giving 1 and anything else 31. node must be non-null, since the string switch needs a
        // value.
        int nodeCode = nodeCode();
        if (nodeCode == 2) {
            return nodeCode;
        }
        if (code.startsWith("sz")) {
            return 0;
        } else if (code.startsWith("sh")) {
            return 1;
        } else {
            return 31;
        }
    }

    private int nodeCode() {
        switch (node) {
            case "us":
                return 2;
            default:
                return -1;
        }
    }

    //k线图首个选中item
    public int getFirstSelect() {
        // Picks the first chart with a non-empty URL, in the order daily, minute, weekly, monthly,
        // and returns 4 when none is set.
        if (!TextUtils.isEmpty(daily)) {
            return 0;
        }
        if (!TextUtils.isEmpty(min)) {
            return 1;
        }
        if (!TextUtils.isEmpty(weekly)) {
            return 2;
        }
        if (!TextUtils.isEmpty(monthly)) {
            return 3;
        }
        return 4;
    }

    public boolean isUp() {
        return quote != null && quote.isUp();
    }

    //当前选中k线图切换
    public String getStockImg(int position) {
        // Any position outside 0–3, including 4 from getFirstSelect, returns an empty string.
        switch (position) {
            case 0:
                return daily;
            case 1:
                return min;
            case 2:
                return weekly;
            case 3:
                return monthly;
            default:
                return "";
        }
    }

    public String getStockMoney() {
        if (quote != null) {
            // Formats the price with its change in parentheses, for example "10.5(0.2)".
            return quote.price + "(" + quote.diff + ")";
        }
        return "";
    }

    public String getNum2() {
        return quote == null ? "" : quote.chg;
    }

    public List<Pair<String, CharSequence>> getStockData() {
        // Returns a fresh empty list when there is no quote, so callers never get null.
        return quote == null ? new ArrayList<>() : quote.getStockDatas();
    }

    public CharSequence getShowName() {
        SpannableStringBuilder item = new SpannableStringBuilder();
        item.append(name);
        if (quote != null) {
            // Appends the quote's styled change text after the name.
            item.append(quote.getStockData(quote.chg));
        }
        return item;
    }

    public void clear() {
        // Images are reset to empty strings rather than null, so the TextUtils checks treat them
        // as missing; dropping the quote makes the quote-based getters return their empty values.
        monthly = "";
        weekly = "";
        min = "";
        daily = "";
        quote = null;
    }

    public Bitmap avatar;
    public Bitmap qrcode;
}
