/*
 * Describes one feed category tab, classified by comparing categoryId against fixed keys such as
 * follow, choose, plaza, list, plan and red_book. For the list key, the data field holds JSON
 * whose back_garden number replaces the id in getCategory, and getType turns that result into a
 * numeric feed type.
 */
package com.ellatro.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Objects;

public class CategoryItem extends base.BaseModel {
    public String eventId;
    public String categoryId;
    public String img;
    public String name;
    public String data;
    public boolean isSelect = false;

    public CategoryItem() { }

    public CategoryItem(String categoryId, String name) {
        this.categoryId = categoryId;
        this.name = name;
    }

    /**
     * Parses data as a JSON object of string keys to integers; a null data makes Gson return null,
     * which getCategory falls back on.
     */
    private Map<String, Integer> getMap() {
        return new Gson().fromJson(data, new TypeToken<Map<String, Integer>>() {
        }.getType());
    }

    public boolean checkType(String type) {
        return Objects.equals(categoryId, type);
    }

    public boolean isList() {
        return checkType("choose") || checkType("plaza") || checkType("list");
    }

    public boolean isPlan(){
        return checkType("plan");
    }

    public boolean isShowText() {
        // Plan tabs and tabs without an image are rendered as text.
        return isPlan() || TextUtils.isEmpty(img);
    }
    public boolean isProduct() {
        return checkType("red_book");
    }

    /**
     * Only list tabs consult data; with data {"back_garden":5} the result is "5", and a missing
     * key or null map keeps categoryId.
     */
    public String getCategory() {
        if (checkType("list")) {
            Map<String, Integer> map = getMap();
            if (map == null) {
                return categoryId;
            }
            Integer category = map.get("back_garden");
            return category == null ? categoryId : category.toString();
        } else {
            return categoryId;
        }
    }

    /**
     * Follow, choose and plaza give 0, 1 and 2; list parses getCategory, so any parse or JSON
     * failure lands in the catch and gives -1, as does every other key.
     */
    public int getType() {
        if (checkType("follow")) {
            return 0;
        } else if (checkType("choose")) {
            return 1;
        } else if (checkType("plaza")) {
            return 2;
        } else if(checkType("list")){
            try {
                return Integer.parseInt(getCategory());
            }catch (Exception e){
                return -1;
            }
        }else {
            return -1;
        }
    }

    /**
     * Only a selected choose or plaza tab shows the down icon.
     */
    public boolean showDownIcon() {
        boolean result = false;
        try {
            if (!isSelect) {
                return false;
            }
            result = checkType("choose") || checkType("plaza");
            return result;
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * A red_book item with no img falls back to the name ic_hbs_b; other items without img get an
     * empty string.
     */
    public String getImg(){
        if(!TextUtils.isEmpty(img)){
            return img;
        }
        if(isProduct()){
            return "ic_hbs_b";
        }else {
            return "";
        }
    }
}
