/*
 * Order for a paid product whose status code (1, 2, 3, 4, 5, 90 or 99) picks the label, icon,
 * action key, button text and description shown for it. Money fields are in hundredths and
 * formatted by getPrice. Time strings arrive as yyyy-MM-dd HH:mm:ss and pass through stringToDate
 * into a Chinese year-month-day pattern, while blank times give empty text.
 */
package com.ellatro.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class ProductOrder extends base.BaseModel {
    public String product_order_id;
    public String pay_time;
    public String start_time;
    public String end_time;
    public int final_money;
    public int pay_money;
    public int money;
    public int status;
    public String user_id;
    public String title;
    public int is_resign;
    public String product_id;
    public String extra;
    public String source_id;

    /**
     * Unknown status codes fall back to the un_pay text, the same as status 1.
     */
    public String getState(Context context){
        String state = context.getString(R.string.un_pay);
        switch (status){
            case 1:
                state = context.getString(R.string.un_pay);
                break;
            case 2:
                state = context.getString(R.string.un_sing);
                break;
            case 3:
                state = context.getString(R.string.examineing);
                break;
            case 4:
                state = context.getString(R.string.take_effect);
                break;
            case 5:
                state = context.getString(R.string.canceled);
                break;
            case 90:
                state = context.getString(R.string.refunded);
                break;
            case 99:
                state = context.getString(R.string.expired);
                break;
        }

        return state;
    }

    /**
     * Statuses 5, 90 and 99 share the expired icon; unknown codes get the unpay icon.
     */
    public Drawable getStateIcon(Context context) {
        Drawable drawable = context.getDrawable(R.drawable.ic_unpay);
        switch (status) {
            case 1:
                drawable = context.getDrawable(R.drawable.ic_unpay);
                break;
            case 2:
                drawable = context.getDrawable(R.drawable.ic_sign_up);
                break;
            case 3:
                drawable = context.getDrawable(R.drawable.ic_unpaid);
                break;
            case 4:
                drawable = context.getDrawable(R.drawable.ic_took_effect);
                break;
            case 5:
            case 90:
            case 99:
                drawable = context.getDrawable(R.drawable.ic_have_expired);
                break;
        }

        return drawable;
    }

    /**
     * final_money is in hundredths: 1500 gives "15", 1550 gives "15.50" and 99 gives "0.99", since
     * values under 100 or not a whole multiple of 100 keep two decimals.
     */
    public String getPrice(){
        if(final_money < 100 || final_money % 100 != 0){
            return String.format("%.2f", final_money * 1.0 / 100);
        }
        return (final_money / 100) + "";
    }

    /**
     * Returns a URL key for the order's action: status 2 takes the re-sign variant when is_resign
     * is 1, status 4 the pay key, and all other statuses the continue-pay default.
     */
    public String getType(){
       String type = "getContinuePayUrl";
        switch (status){
            case 1:
                type = "getContinuePayUrl";
                break;
            case 2:
               type = is_resign == 1 ? "getReSignUrl" : "getSignUrl";
                break;
            case 4:
                type = "getPayUrl";
                break;
        }
        return type;
    }

    /**
     * Button text matching getType; status 4 uses a literal text, not a string resource, and
     * unknown statuses show pay_again.
     */
    public String getAction(Context context){
        String action = context.getString(R.string.pay_again);
        switch (status){
            case 1:
                action = context.getString(R.string.pay_again);
                break;
            case 2:
                 action = context.getString(R.string.sign_now);
                 if (is_resign == 1){
                     action = context.getString(R.string.sign_again);
                 }
                break;
            case 4:
                action = "续签";
                break;
        }
        return action;
    }

    public String getPayTime(){
        // A null or empty time gives empty text rather than reaching the parser.
        if(TextUtils.isEmpty(pay_time)){
            return "";
        }
        return stringToDate(pay_time);
    }

    public String getStartTime(){
        if(TextUtils.isEmpty(start_time)){
            return "";
        }
        return stringToDate(start_time);
    }

    public String getEndTime(){
        if(TextUtils.isEmpty(end_time)){
            return "";
        }
        return  stringToDate(end_time);
    }

    public String getCreateTime(){
        if(TextUtils.isEmpty(createTime)){
            return "";
        }
        return  stringToDate(createTime);
    }

    /**
     * Parses with DateUtils, then formats through the long overload of getEndTime, a separate
     * method from the no-argument getEndTime despite the shared name.
     */
    public String stringToDate(String timeStr){
        long times = DateUtils.parseTimestamp(timeStr, "yyyy-MM-dd HH:mm:ss");
        return  getEndTime(times);
    }

    /**
     * A new SimpleDateFormat in the default locale is made per call, and formatting a long treats
     * it as epoch milliseconds.
     */
    public String getEndTime(long data){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
        return sdf.format(data);
    }

    /**
     * Only the start is checked: a start with no end gives the start followed by " - " and nothing
     * after it.
     */
    public String getValidTime(){
        String start = getStartTime();
        String end = getEndTime();
        if(start.isEmpty()){
            return "——";
        }
        return start + " - " + end;
    }

    /**
     * Statuses 4 and 99 insert the formatted pay time into a string resource, and status 5 the
     * created time; unknown statuses give an empty string.
     */
    public String getDesc(Context context){
       String desc = "";
        switch (status){
            case 1:
                desc = "您的订单未支付完成";
                break;
            case 2:
                desc = "实名测评后，即可使用产品";
                break;
            case 3:
                desc = "系统审核中，请耐心等候";
                break;
            case 4:
            case 99:
                desc = context.getString(R.string.red_book_pay_time, getPayTime());
            break;
            case 5:
                desc = context.getString(R.string.red_book_create_time, getCreateTime());
                break;
            case 90:
                desc = "订单已退款";
                break;
        }
        return desc;
    }
    /**
     * True exactly for the statuses that getType and getAction give a dedicated value.
     */
    public boolean hasAction(){
        return status == 1 || status == 2 || status == 4;
    }

    /**
     * Only effective (status 4) orders of the product with id investment qualify.
     */
    public boolean isInvite(){
        return Objects.equals(product_id, "investment") && status == 4;
    }
}
