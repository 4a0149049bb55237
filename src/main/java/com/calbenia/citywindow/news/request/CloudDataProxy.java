/*
 * Supplies the news token and builds the news, comment-reply and like requests as RxJava
 * Observables through the shared HttpClient's Retrofit for the server host. Each request method
 * creates its service interface for that host on every call and passes the body map through
 * unchanged. Instances come from create, a lazily built singleton.
 */
package com.calbenia.citywindow.news.request;

import com.calbenia.citywindow.base.NetService;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.news.detail.bean.CommentReplyBean;
import com.calbenia.citywindow.news.home.bean.NewsListBean;
import com.calbenia.citywindow.news.home.bean.NewsTab;
import com.calbenia.citywindow.news.utils.NewsModuleUtil;
import com.calbenia.common.http.HttpClient;
import com.calbenia.common.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 单实例
 */

public class CloudDataProxy {
    /**
     * All three host constants hold the same NetConfig.SERVER value, and every request below uses
     * HOST_NEWS_TEST.
     */
    public static final String HOST_NEWS_TEST = NetConfig.SERVER;

    public static final String HOST_NEWS_ONLINE = NetConfig.SERVER;

    private static final String HOST_NEWS_UAT = NetConfig.SERVER;

    public static final String FAKE_TOKEN = "userInfo:TOKEN_PLACEHOLDER";


    /**
     * NewsHomeModel and NewsSearchModel place this value under the "token" key of their request
     * maps.
     */
    public static String getToken() {
        return NewsModuleUtil.getToken();
    }

    private CloudDataProxy() {
    }

    public static volatile CloudDataProxy proxy;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two racing callers from each
     * creating an instance.
     */
    public static CloudDataProxy create() {
        if (proxy == null) {
            synchronized (mMutex) {
                if (proxy == null) {
                    proxy = new CloudDataProxy();
                }
            }
        }
        return proxy;
    }

    /**
     * Declared below create but still set during class initialization, before create can run.
     */
    public static final Object mMutex = new Object();

    /**
     * 获取新闻的Tab列表
     */
    public Observable<HttpResult<List<NewsTab.DataBean>>> getNewsTabList(Map<String, Object> bodyMap) {
        return HttpClient.getInstance().getRetrofit(HOST_NEWS_TEST).create(NewsApiService.class)
                .getNewsTabList(bodyMap);
    }

    /**
     * 获取新闻数据
     */
    public Observable<HttpResult<NewsListBean>> getNewsList(Map<String, Object> bodyMap) {
        return HttpClient.getInstance().getRetrofit(HOST_NEWS_TEST).create(NewsApiService.class)
                .getNewsList(bodyMap);
    }

    /**
     * Uses the NetService interface, unlike the other requests here, which use NewsApiService.
     */
    public Observable<HttpResult<CommentReplyBean>> loadCommentReplyList(Map<String, Object> bodyMap) {
        return HttpClient.getInstance().getRetrofit(HOST_NEWS_TEST).create(NetService.class)
                .loadCommentReplyList(bodyMap);
    }

    public Observable<HttpResult<Object>> like(Map<String, Object> bodyMap) {
        return HttpClient.getInstance().getRetrofit(HOST_NEWS_TEST).create(NewsApiService.class)
                .AddPraise(bodyMap);
    }


    public Observable<HttpResult<Object>> cancelLike(Map<String, Object> bodyMap) {
        return HttpClient.getInstance().getRetrofit(HOST_NEWS_TEST).create(NewsApiService.class)
                .cancelCommentPraise(bodyMap);
    }

}
