/*
 * Builds a JSON body with a channel id and page size, logs it, and passes the news-list request to
 * the shared network manager together with the caller's callback and flag, so the reply reaches
 * that callback under the same flag.
 */
package com.calbenia.citywindow.home.news.model;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsInfoModel implements BaseMVPModel {
    private static final String TAG = "NewsInfoModel";

    /**
     * Only flag 21 sends anything; any other flag returns without touching the callback. params[0]
     * must be the channel id String and params[1] the page size int, or the casts throw.
     */
    @Override
    public void getData(final ResultCallBack callBack, final int flag, Object... params) {

        MediaType JSONtype = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        if (flag == 21) {   //新闻列表的栏目接口

            Map<String, Object> newslist = new HashMap<>();

            newslist.put("ChannelId", (String) params[0]);
            newslist.put("PageSize", (int) params[1]);
            LogUtil.e(TAG, "getData: " +gson.toJson(newslist) );
            RequestBody JSONbody = RequestBody.create(JSONtype, gson.toJson(newslist));

            NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNews_Host("获取新闻列表").getNewsList(JSONbody), callBack, flag, -1000);
        }
    }
}
