package com.calbenia.citywindow.news.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's news channels (NewsTopChannelList, request 96).
 */
public class NewsTab {
    private int respCode;
    private String respMessage;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Carried back from the channel editor in a serializable list, so it is Serializable.
     */
    public static class DataBean implements Serializable {
        private long ChannelId;
        private String ChannelName;

        public long getChannelId() {
            return ChannelId;
        }

        public String getChannelName() {
            return ChannelName;
        }
    }
}
