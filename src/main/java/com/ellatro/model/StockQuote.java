/*
 * Stock quote fields stored as preformatted strings, with display helpers. getStockDatas builds
 * label-value pairs for turnover, circulation value, market value and PE, in that order, skipping
 * any that are empty. getStockMoney and getStockData colour the whole text according to isUp,
 * which reads the sign of chg.
 */
package com.ellatro.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class StockQuote {

    public String diff;
    public String turnoverValue;
    public String turnoverRatio;
    public String circulationValue;
    public String marketValue;
    public String pe;
    public String dynPb;
    public String chg;
    public String price;

    private Pair<String, CharSequence> getStockSingleData(String name,String data){
        return new Pair<>(name,data);
    }
    public CharSequence getStockData(String data) {
        // One colour when chg starts with "+" and another for anything else, including zero or
        // negative changes; chg must be non-null because isUp calls startsWith on it.
        int color = this.isUp() ? Color.parseColor("#F66A5E") : Color.parseColor("#17B776");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        SpannableString spannableString = new SpannableString(data);
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

       return spannableString;
    }

    public boolean isUp(){
       return chg.startsWith("+");
    }

    public List<Pair<String, CharSequence>> getStockDatas(){
        List<Pair<String, CharSequence>> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(turnoverValue)){
            datas.add(getStockSingleData("成交额", turnoverValue));
        }
        if (!TextUtils.isEmpty(circulationValue)){
            datas.add(getStockSingleData("流通市值", circulationValue));
        }
        if (!TextUtils.isEmpty(marketValue)){
            datas.add(getStockSingleData("总市值", marketValue));
        }
        if (!TextUtils.isEmpty(pe)) {
            datas.add(getStockSingleData("市盈TTM", pe));
        }
        return datas;
    }

    public CharSequence getStockMoney() {
        // Example: price "10.50" and diff "+0.20" give "10.50(+0.20)", coloured as a whole; a null
        // field appears as the text "null".
        return getStockData(price + "(" + diff + ")");
    }

}
