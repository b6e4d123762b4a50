/*
 * User profile model whose display helpers turn the gender code and style fields into Chinese
 * text.
 */
package com.ellatro.model;

import android.text.TextUtils;

public class UserProfile2 extends base.BaseModel {
    public int gender;//性别
    public String avatar;//头像
    public String nickname;//用户昵称
    public String faction_id;//门派id
    public String investment_style_id;//投资风格id
    public String profile;//简介
    public String userId;
    public String area;//城市
    public String styleName;//风格名字

    /**
     * 1 and 2 map to male and female; any other code, 0 included, shows the not-set text.
     */
    public String getGenderStr(){
        if(gender == 1){
            return "男";
        }else if(gender == 2){
            return "女";
        }
        return  "未设置性别";
    }

    /**
     * The style id decides, not styleName: a set id returns styleName even when that is null.
     */
    public String getStyleStr(){
        if(TextUtils.isEmpty(investment_style_id)){
            return "TA还没形成自己的风格";
        }else {
            return styleName;
        }
    }
}
