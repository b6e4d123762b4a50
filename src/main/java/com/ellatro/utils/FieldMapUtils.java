/*
 * Turns an object's public fields into a String-keyed map by reflection, optionally rewriting each
 * field name between camelCase and underscore style. toMap and toMapList keep names unchanged.
 * toMapWithNaming takes one of the TYPE_ constants, and any other value also keeps names as they
 * are. Fields whose value is null are left out, and a field that cannot be read is logged and
 * skipped.
 */
package com.ellatro.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldMapUtils {

    public static final int TYPE_UNDERSCORE_TO_CAMEL = -1;
    public static final int TYPE_CAMEL_TO_UNDERSCORE = 1;

    public static Map<String, Object> toMap(Object val) {
        return toMapWithNaming(val, 0);
    }

    public static Map<String, Object> toMapWithNaming(Object object, int type) {

        // A null object throws NullPointerException here. toMapList passes list items straight
        // through, so a single null item fails the whole list.
        Class<?> clazz = object.getClass();

        Map<String, Object> map = new HashMap<>();
        // getFields returns public fields only, inherited ones included.
        for (Field field : clazz.getFields()) {
            field.setAccessible(true);
            String keyName = field.getName();
            if (type == TYPE_UNDERSCORE_TO_CAMEL) {
                keyName = underscoreToCamel(keyName);
            } else if (type == TYPE_CAMEL_TO_UNDERSCORE) {
                keyName = camelToUnderscore(keyName);
            }

            try {
                Object value = field.get(object);
                if (value != null) {
                    map.put(keyName, value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }


        }

        return map;
    }

    public static List<Map<String, Object>> toMapList(List<? extends Object> list) {
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (Object item : list) {
            Map<String, Object> map = toMap(item);
            mapList.add(map);

        }

        return mapList;
    }

    /**
     * Each uppercase letter after the first character becomes an underscore plus its lowercase
     * form; for example, userName becomes user_name and URL becomes U_r_l.
     */
    static String camelToUnderscore(String camelCase) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < camelCase.length(); i++) {
            char c = camelCase.charAt(i);
            if (Character.isUpperCase(c) && sb.length() != 0) {
                sb.append("_");
                c = Character.toLowerCase(c);
            }
            sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Works from right to left; for example, user_name becomes userName. String.replace swaps
     * every matching _x pair at once, so a_b_b becomes aBB.
     */
    static String underscoreToCamel(String underscore) {
        String key = underscore;

        int endIndex = key.lastIndexOf("_");
        while (endIndex >= 0) {
            boolean replaced = false;

            // An underscore at the end, or one followed by anything other than a lowercase letter,
            // is kept and the search moves left; for example, a_1_b becomes a_1B.
            if ((endIndex + 1) < key.length()) {
                char c = key.charAt(endIndex + 1);
                if (Character.isLowerCase(c)) {
                    char newChar = Character.toUpperCase(c);
                    key = key.replace("_" + c, newChar + "");
                    replaced = true;
                }
            }

            // 无法转换的下划线跳过，继续向前查找
            endIndex = replaced ? key.lastIndexOf("_") : key.lastIndexOf("_", endIndex - 1);
        }

        return key;
    }
}
