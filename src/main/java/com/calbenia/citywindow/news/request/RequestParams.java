/*
 * Builds a request's parameter map in fluent style: append and appendMap add entries, and
 * getParams returns the map, first adding the stored user's access token and an os entry when
 * appendToken is set.
 */
package com.calbenia.citywindow.news.request;

import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数构建
 */
public class RequestParams {

    /**
     * 日志标识
     */
    public static final String TAG = "RequestParams";
    /**
     * 存放键值对参数
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * 请求时刻的时间戳
     */
    private long timestamp;
    /**
     * 是否追加token
     */
    private boolean appendToken = true;

    public RequestParams() {
    }

    /**
     * Only this constructor records the timestamp; the no-arg one leaves it at 0 and keeps
     * appendToken true.
     */
    public RequestParams(boolean appendToken) {
        this.timestamp = System.currentTimeMillis();
        this.appendToken = appendToken;
    }

    /**
     * @return 新的请求参数
     */
    public static RequestParams buildParams() {
        return new RequestParams();
    }

    public static RequestParams buildParams(boolean appendToken) {
        return new RequestParams(appendToken);
    }

    /**
     * @param param 参数名
     * @param value 参数值
     * @return 当前请求参数
     */
    public RequestParams append(String param, Object value) {
        // This is a HashMap put, so appending a name that already exists replaces its earlier
        // value.
        map.put(param, value);
        return this;
    }

    /**
     * @param map 添加自定义的map参数
     * @return 当前请求参数
     */

    public RequestParams appendMap(Map<String, Object> map) {
        for (Map.Entry entry : map.entrySet()) {
            this.map.put((String) entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * 返回参数，需要时追加token与系统类型
     */
    public Map getParams() {

        // The user store is read on every call, whatever the value of appendToken.
        String accessToken = UserDBManager.getInstance(BaseApplication.getAppContext()).getUser().getAccessToken();
        if (appendToken) {
            // Overwrites any "token" appended earlier; callers that supply their own token build
            // with appendToken false.
            map.put("token", accessToken);
            map.put("os", "Android");
        }
        // Returns the internal map itself, so anything appended after this call also shows up in
        // it.
        return map;
    }
}
