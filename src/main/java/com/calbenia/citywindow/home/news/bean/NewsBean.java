/*
 * Models the news list reply as nested beans. respCode and respMessage come first, then data,
 * whose PageData list holds one PageDataBean per news item with its id, title, source, publish
 * time, comment count, show type and pictures. NewsInfoAdapter reads these getters to fill its
 * rows.
 */
package com.calbenia.citywindow.home.news.bean;

import java.util.List;

/**
 * 资讯列表，与 ConsultListBean 同一接口，键也相同。
 */
public class NewsBean {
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
         * Null when the reply carries no PageData; the getter returns the stored list itself.
         */
        private List<PageDataBean> PageData;

        public List<PageDataBean> getPageData() {
            return PageData;
        }

        public static class PageDataBean {
            private String NewsId;
            private String Title;
            private String ShortName;
            private String PublishTime;
            private int CommentCount;
            private int ShowType;
            /**
             * Unlike its sibling keys this one starts lowercase; with name-matched mapping the
             * field name is the key, so it must stay as written.
             */
            private List<NewsImgsBean> newsImgs;

            public String getNewsId() {
                return NewsId;
            }

            public String getTitle() {
                return Title;
            }

            public String getShortName() {
                return ShortName;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public int getShowType() {
                return ShowType;
            }

            public List<NewsImgsBean> getNewsImgs() {
                return newsImgs;
            }

            public static class NewsImgsBean {
                /**
                 * Each picture repeats the id of the news item it belongs to.
                 */
                private String NewsId;
                private String ImgUrl;

                public String getNewsId() {
                    return NewsId;
                }

                public String getImgUrl() {
                    return ImgUrl;
                }
            }
        }
    }
}
