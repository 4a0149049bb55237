package com.calbenia.citywindow.home;

import com.google.gson.Gson;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import org.robolectric.RuntimeEnvironment;

/** Stores a seed user of the backend stand-in as the signed-in user, as the login screens do. */
final class SignIn {
    private SignIn() {
    }

    static void as(long userId, String tel) {
        String json = "{code:200,data:{accessToken:'t" + userId + "',user:{userId:" + userId + ",account:'" + tel
                + "',userName:'u" + userId + "',authenticationStatus:2}}}";
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(json, UserDataBean.class));
        TestServer.allowClicks();
    }
}
