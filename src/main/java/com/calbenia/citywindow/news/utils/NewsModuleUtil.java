/*
 * Static helpers that read the stored login data for the news module under the USER_INNER key.
 * getToken reads that key through SpUtil as a String. The access and refresh token getters read
 * the same key through NewsModuleSpUtil as a UserDataBean.DataBean and return an empty string when
 * no user is stored.
 */
package com.calbenia.citywindow.news.utils;

import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserDataBean;

public class NewsModuleUtil {

    /**
     * The key is shared by all three getters, so changing it changes where each one looks.
     */
    public static class Config {
        /****************************** SharedPreference , Database *****************/
        public static final String NEWS_USER = "USER_INNER";
    }

    public static String getToken() {

        return (String) SpUtil.getParam(Config.NEWS_USER, "");
    }


    public static String getAccessToken() {
        //取用户信息时引用源工程的信息

        UserDataBean.DataBean user = (UserDataBean.DataBean) NewsModuleSpUtil.get(BaseApplication.getAppContext(), Config.NEWS_USER, null);
        if (user == null) return "";
        return user.getAccessToken();
    }

    public static String getRefreshToken() {

        UserDataBean.DataBean user = (UserDataBean.DataBean) NewsModuleSpUtil.get(BaseApplication.getAppContext(), Config.NEWS_USER, null);
        if (user == null) return "";
        return user.getRefreshToken();
    }

    public static void isLogin() {
    }


}
