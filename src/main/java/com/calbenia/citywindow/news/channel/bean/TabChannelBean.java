/*
 * Holds the channel list response: a response code and message, plus a data block with two lists,
 * the my-channel list and the recommended list. Both list element types carry the same three
 * fields. ChannelConvertBean has a constructor for each type, so either can be turned into the one
 * type that NewsChannelEditModel posts back.
 */
package com.calbenia.citywindow.news.channel.bean;

import java.io.Serializable;
import java.util.List;

public class TabChannelBean implements Serializable {

    /**
     * respCode : 0
     * respMessage : 说明
     * data : {"myChannelResponses":[{"ChannelId":1,"Name":"头条","IsAllowDelete":1}],"channelRecommendedResponses":[{"ChannelId":1,"Name":"头条","IsAllowDelete":1}]}
     */

    private int respCode;
    private String respMessage;
    /**
     * Null until it is set or filled from a response, so callers of getData should check it before
     * reading the lists.
     */
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the two channel lists from the data key. Either getter returns null when that list was
     * never set. The lists are handed out as the stored references, not copies.
     */
    public static class DataBean {

        private List<MyChannelResponsesBean> myChannelResponses;
        private List<ChannelRecommendedResponsesBean> channelRecommendedResponses;

        public List<MyChannelResponsesBean> getMyChannelResponses() {
            return myChannelResponses;
        }

        public void setMyChannelResponses(List<MyChannelResponsesBean> myChannelResponses) {
            this.myChannelResponses = myChannelResponses;
        }

        public List<ChannelRecommendedResponsesBean> getChannelRecommendedResponses() {
            return channelRecommendedResponses;
        }

        public void setChannelRecommendedResponses(List<ChannelRecommendedResponsesBean> channelRecommendedResponses) {
            this.channelRecommendedResponses = channelRecommendedResponses;
        }

        /**
         * One entry of myChannelResponses. The field names keep the exact capitalisation of the
         * response keys ChannelId, Name and IsAllowDelete shown in the sample above. IsAllowDelete
         * is an int, shown as 1 in that sample.
         */
        public static class MyChannelResponsesBean implements Serializable {
            /**
             * ChannelId : 1
             * Name : 头条
             * IsAllowDelete : 1
             */

            private int ChannelId;
            private String Name;
            private int IsAllowDelete;

            public int getChannelId() {
                return ChannelId;
            }

            public void setChannelId(int ChannelId) {
                this.ChannelId = ChannelId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getIsAllowDelete() {
                return IsAllowDelete;
            }

            public void setIsAllowDelete(int IsAllowDelete) {
                this.IsAllowDelete = IsAllowDelete;
            }
        }

        /**
         * One entry of channelRecommendedResponses, with the same three fields as
         * MyChannelResponsesBean. The two are separate types, so code handling both, such as
         * ChannelConvertBean, needs an overload for each.
         */
        public static class ChannelRecommendedResponsesBean implements Serializable {
            /**
             * ChannelId : 1
             * Name : 头条
             * IsAllowDelete : 1
             */

            private int ChannelId;
            private String Name;
            private int IsAllowDelete;

            public int getChannelId() {
                return ChannelId;
            }

            public void setChannelId(int ChannelId) {
                this.ChannelId = ChannelId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getIsAllowDelete() {
                return IsAllowDelete;
            }

            public void setIsAllowDelete(int IsAllowDelete) {
                this.IsAllowDelete = IsAllowDelete;
            }
        }
    }
}
