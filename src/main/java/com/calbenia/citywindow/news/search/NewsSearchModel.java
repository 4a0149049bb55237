/*
 * Turns search request code 129 into a keyword search carrying the token and paging values and
 * passes it to the shared network manager, which reports back through the callback with the same
 * code; other codes do nothing.
 */
package com.calbenia.citywindow.news.search;

import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;

import java.util.Map;

public class NewsSearchModel implements BaseMVPModel {
    @Override
    public void getData(ResultCallBack mResultCallBack, int requestCode, Object[] objects) {
        Map map;
        switch (requestCode) {
            // 搜索结果列表
            case 129:
                // objects must hold a String channel id, Integer page number and page size, a
                // String keyword and an Integer page type, in that order; here the channel id is a
                // String, unlike the Long in NewsHomeModel.
                map = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("ChannelId", (String) objects[0])
                        .append("PageNumber", (int) objects[1])
                        .append("PageSize", (int) objects[2])
                        .append("Keyword", (String) objects[3])
                        .append("PageType", (int) objects[4])
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("搜索结果列表").loadNewsList(map), mResultCallBack, requestCode, -1000);
                break;
        }
    }
}
