/*
 * Holds one news detail reply. A response code and message wrap a DataBean with the body as text
 * and as an H5 link, comment and like counts, the like and collect flags and four sharing fields.
 * There are only getters, so the values are set by filling the fields directly, e.g. by a JSON
 * mapper.
 */
package com.calbenia.citywindow.home.news.bean;

/**
 * 资讯详情。条目的键与资讯服务的其它回复一样首字母大写，分享字段除外。
 */
public class HomeDetailBean {
    private int respCode;
    private String respMessage;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Field names must keep their case: a mapper that matches keys to field names, as Gson
         * does by default, would read a renamed field as unset.
         */
        private String Content;
        private String ContentH5Url;
        private int CommentCount;
        private int LikeCount;
        private int IsLike;
        private int IsCollect;
        private String shareTitle;
        private String shareImageUrl;
        private String shareContentUrl;
        private String shareContent;

        public String getContent() {
            return Content;
        }

        public String getContentH5Url() {
            return ContentH5Url;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public int getIsLike() {
            return IsLike;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public String getShareContentUrl() {
            return shareContentUrl;
        }

        public String getShareContent() {
            return shareContent;
        }
    }
}
