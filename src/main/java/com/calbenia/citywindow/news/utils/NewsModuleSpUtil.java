/*
 * Reads one value from the private news_module_data preferences file, choosing the typed getter by
 * the runtime class of the default.
 */
package com.calbenia.citywindow.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 新闻模块的SharedPreferences读取
 */
public class NewsModuleSpUtil {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "news_module_data";

    /**
     * 按默认值的类型读取保存的数据；默认值不是基本类型（或为null）时返回null
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Example: a default of 0 (an Integer) calls getInt and returns the stored int, or 0 if
        // none is stored. A Double or null default matches no branch and yields null.
        // SharedPreferences throws ClassCastException when the stored value has a different type.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }
}
