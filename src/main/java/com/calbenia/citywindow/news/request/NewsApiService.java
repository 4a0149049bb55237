package com.calbenia.citywindow.news.request;

import com.calbenia.citywindow.news.home.bean.NewsListBean;
import com.calbenia.citywindow.news.home.bean.NewsTab;
import com.calbenia.common.http.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 新闻服务接口（CloudDataProxy使用）
 */
public interface NewsApiService {

    /**
     * 新闻Tab列表
     */
    @POST("/api/v1_0/Channel/NewsTopChannelList")
    Observable<HttpResult<List<NewsTab.DataBean>>> getNewsTabList(@Body Map<String, Object> params);

    /**
     * 新闻列表
     */
    @POST("/api/v1_0/News/GetMainNewsList")
    Observable<HttpResult<NewsListBean>> getNewsList(@Body Map<String, Object> params);

    /**
     * 评论点赞
     */
    @POST("/api/v1_0/ArticleDiscuss/AddPraise")
    Observable<HttpResult<Object>> AddPraise(@Body Map<String, Object> params);

    /**
     * 评论取消点赞
     */
    @POST("/api/v1_0/ArticleDiscuss/DaletePraise")
    Observable<HttpResult<Object>> cancelCommentPraise(@Body Map<String, Object> params);
}
