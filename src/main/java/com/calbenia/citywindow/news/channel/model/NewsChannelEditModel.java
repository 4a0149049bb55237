/*
 * Sends the two channel requests through the shared network manager and reports results to the
 * given callback. Method 97 fetches all channel tabs with the token as a parameter. Method 99
 * posts the edited channel list as a JSON body. Any other method value sends nothing.
 */
package com.calbenia.citywindow.news.channel.model;

import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.news.channel.bean.ChannelConvertBean;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;
import com.calbenia.common.utils.gson.GsonUtil;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新闻频道编辑的请求model
 */

public class NewsChannelEditModel implements BaseMVPModel {
    @Override
    public void getData(ResultCallBack resultCallBack, int method, Object... args) {
        // 97: 获取所有Tab频道, 99: 提交我的频道
        if (method == 97) {
            Map params = RequestParams.buildParams(false).append("token", CloudDataProxy.getToken()).getParams();
            NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getAllNewsTabList("新闻所有Tab数据").getAllNewsTabList(params), resultCallBack, method, -1000);
        } else if (method == 99) {
            try {
                // args[0] must be a JSON array string of channel objects. A missing or non-string
                // argument throws, the catch below prints it, and no request is sent.
                String strJson = (String) args[0];
                List<ChannelConvertBean> beans = GsonUtil.jsonToArrayList(strJson, ChannelConvertBean.class);
                JSONArray temps = new JSONArray();
                for (int i = 0; i < beans.size(); i++) {
                    // Each bean's toString text is reparsed by org.json, which accepts its
                    // unquoted keys: ChannelId 1, Name 头条, IsAllowDelete 1 becomes
                    // {"ChannelId":1,"Name":"头条","IsAllowDelete":1}.
                    JSONObject json = new JSONObject(beans.get(i).toString());
                    temps.put(json);
                }
                JSONObject postJson = new JSONObject();
                // An empty list still posts, with an empty myChannelInfoRequests array next to the
                // token.
                postJson.put("myChannelInfoRequests", temps);
                postJson.put("token", CloudDataProxy.getToken());
                String postData = postJson.toString();
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), postData);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsUpdateTabData("更新新闻Tab Channel数据").updateMyChannel(body), resultCallBack, method, -1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
