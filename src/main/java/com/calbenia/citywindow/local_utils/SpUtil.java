/*
 * Stores and reads simple values in the private "AppConfig" `SharedPreferences` file, choosing the
 * typed accessor from the runtime class of the value or default.
 */
package com.calbenia.citywindow.local_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbenia.citywindow.base.BaseApplication;

public class SpUtil {
  private static final String FILE_NAME = "AppConfig";

  /**
   * 保存数据
   */
  public static void setParam(String key, Object value) {
    // Dispatch uses the simple class name, so only boxed `String`, `Integer`, `Boolean`, `Float`
    // and `Long` are stored. A `Double` or any other type is skipped silently, and a null value
    // throws at `getClass`.
    String type = value.getClass().getSimpleName();
    SharedPreferences sp = BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = sp.edit();
    if ("String".equals(type)) {
      edit.putString(key, (String) value);
    } else if ("Integer".equals(type)) {
      edit.putInt(key, (int) value);
    } else if ("Boolean".equals(type)) {
      edit.putBoolean(key, (boolean) value);
    } else if ("Float".equals(type)) {
      edit.putFloat(key, (Float) value);
    } else if ("Long".equals(type)) {
      edit.putLong(key, (Long) value);
    }
    // `commit` writes to disk synchronously on the calling thread. It runs even when no branch
    // matched, in which case nothing changes.
    edit.commit();
  }

  /**
   * 获取保存的数据
   *
   * @param key          key值
   * @param defaultValue 默认值
   * @return 返回值
   */
  public static Object getParam(String key, Object defaultValue) {
    // The default's type picks the getter, so it must match the stored type. For example, reading
    // an int key with default `0L` calls `getLong`, which throws `ClassCastException`. A null
    // default throws here.
    String type = defaultValue.getClass().getSimpleName();

    SharedPreferences sp = BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    if ("String".equals(type)) {
      return sp.getString(key, (String) defaultValue);
    } else if ("Integer".equals(type)) {
      return sp.getInt(key, (Integer) defaultValue);
    } else if ("Boolean".equals(type)) {
      return sp.getBoolean(key, (Boolean) defaultValue);
    } else if ("Float".equals(type)) {
      return sp.getFloat(key, (Float) defaultValue);
    } else if ("Long".equals(type)) {
      return sp.getLong(key, (Long) defaultValue);
    }

    // Reached only when the default is of an unsupported type.
    return null;
  }
}
