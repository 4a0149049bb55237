package com.calbenia.citywindow.news.channel.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 用于修改所有channel类型的convert bean
 */
public class ChannelConvertBean implements Serializable {
    public int ChannelId;
    public String Name;
    public int IsAllowDelete;

    /**
     * Both constructors copy the same three fields, so channels from either list convert to one
     * type.
     */
    public ChannelConvertBean(TabChannelBean.DataBean.ChannelRecommendedResponsesBean bean) {
        this.ChannelId = bean.getChannelId();
        this.Name = bean.getName();
        this.IsAllowDelete = bean.getIsAllowDelete();
    }

    public ChannelConvertBean(TabChannelBean.DataBean.MyChannelResponsesBean bean) {
        this.ChannelId = bean.getChannelId();
        this.Name = bean.getName();
        this.IsAllowDelete = bean.getIsAllowDelete();
    }

    /**
     * The output must stay parseable by org.json, because NewsChannelEditModel feeds it to new
     * JSONObject and posts the result. Name is written as a quoted JSON string, and a null name
     * comes out as null.
     */
    @Override
    public String toString() {
        return
                "{"
                        + "ChannelId:" + ChannelId
                        + ", Name:" + (Name == null ? "null" : JSONObject.quote(Name))
                        + ", IsAllowDelete:" + IsAllowDelete
                        + "}";
    }
}
