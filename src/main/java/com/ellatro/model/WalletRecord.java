/*
 * A wallet entry whose title carries a review status label and whose money is shown as signed
 * yuan.
 */
package com.ellatro.model;

import java.util.Locale;

import base.BaseModel;

public class WalletRecord extends BaseModel {

    public int type;
    public int money;
    public Integer status;
    public String content;
    public String userWalletId;
    public String userId;

    public String getTitle() {
        // Without a status the plain content is shown; 0, 1 and 2 map to pending, passed and
        // failed, and any other value reads as rejected.
        if (status == null) {
            return content;
        }
        String statusLabel;
        if (status == 0) {
            statusLabel = "审核中";
        } else if (status == 1) {
            statusLabel = "通过";
        } else if (status == 2) {
            statusLabel = "失败";
        } else {
            statusLabel = "拒绝";
        }
        return String.format(Locale.getDefault(), "%s（%s）", content, statusLabel);
    }

    public String getMoneyStr() {
        String prefix = type == 1 ? "+" : "-";
        // money is in hundredths: 12345 with type 1 gives "+¥123.45"; every other type is shown
        // with "-".
        return String.format(Locale.getDefault(), "%s¥%.2f", prefix, money * 1f / 100);
    }

}
