/*
 * Models the channel list reply: respCode plus a list of channels, each with an id and a name,
 * read through getters only.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import java.util.List;

/**
 * 资讯栏目。条目的键与资讯服务的其它回复（ConsultListBean）一样首字母大写。
 */
public class ConsultBean {
    private int respCode;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One channel entry with a read-only id and name.
     */
    public static class DataBean {
        private int ChannelId;
        private String ChannelName;

        public int getChannelId() {
            return ChannelId;
        }

        public String getChannelName() {
            return ChannelName;
        }
    }
}
