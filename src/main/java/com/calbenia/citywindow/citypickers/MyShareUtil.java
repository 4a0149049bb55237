/*
 * Reads string values from the "lg" SharedPreferences file, opened once through the application
 * context. destroy clears the marker context, so the next read opens the preferences again.
 */
package com.calbenia.citywindow.citypickers;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbenia.citywindow.base.BaseApplication;

public class MyShareUtil {
    private static Context mContext=null;
    private static SharedPreferences sp;
    private static void initContext(Context context) {
        // The passed context only marks that init has run; the preferences always come from
        // BaseApplication.getAppContext().
        if (mContext != null) return;
        mContext = context;
        sp = BaseApplication.getAppContext().getSharedPreferences("lg", Context.MODE_PRIVATE);
    }
    /**
     * 取String类型的值
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     */
    public static String getSharedString(Context context, String key) {
        initContext(context);
        // A missing key returns "".
        return sp.getString(key, "");
    }
    public   static void destroy(){
         if (mContext!=null){
             mContext=null;
         }


    }

}
