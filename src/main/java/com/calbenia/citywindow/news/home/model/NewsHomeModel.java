/*
 * Turns news-home request codes into token-bearing parameter maps and passes the matching request
 * to the shared network manager, which reports back through the given callback with the same
 * request code. Code 96 loads the news tab list and code 98 loads one page of a channel's news;
 * any other code does nothing.
 */
package com.calbenia.citywindow.news.home.model;

import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;

import java.util.Map;

public class NewsHomeModel implements BaseMVPModel {

    @Override
    public void getData(ResultCallBack mResultCallBack, int requestCode, Object[] objects) {
        Map map;
        switch (requestCode) {
            // 新闻Tab列表
            case 96:
                // Needs only the token; buildParams(false) keeps getParams from replacing that
                // token or adding an os entry.
                map = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsTabList("新闻Tab数据请求").getNewsTabList(map), mResultCallBack, requestCode, -1000);
                break;
            // 新闻列表
            case 98:
                // objects must hold a Long channel id, then Integer page number and page size, in
                // that order, or the casts throw ClassCastException.
                map = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("ChannelId", (long) objects[0])
                        .append("PageNumber", (int) objects[1])
                        .append("PageSize", (int) objects[2])
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsList("新闻数据列表").getNewsList(map), mResultCallBack, requestCode, -1000);
                break;
        }
    }
}
