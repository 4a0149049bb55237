/*
 * Models one page of a channel's news list: a total and the items, each with id, title, short
 * name, publish time, layout and pin flags, comment count and image urls. Every value is read-only
 * through getters.
 */
package com.calbenia.citywindow.news.home.bean;

import java.util.List;

/**
 * News list of a channel (GetMainNewsList). Keys keep the news server's spelling: PascalCase, with
 * newsImgs in camel case, the same reply that ConsultListBean reads.
 */
public class NewsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A key missing from the reply leaves its field at the default, null for strings and lists and
     * 0 for ints, so callers check the lists before iterating.
     */
    public static class DataBean {
        private int TotalNumber;
        private List<PageDataBean> PageData;

        public int getTotalNumber() {
            return TotalNumber;
        }

        public List<PageDataBean> getPageData() {
            return PageData;
        }

        /**
         * ShowType picks the item layout, IsStick 1 pins the item on top.
         */
        public static class PageDataBean {
            private String NewsId;
            private String Title;
            private String ShortName;
            private String PublishTime;
            private int ShowType;
            private int IsStick;
            private int CommentCount;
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

            public int getShowType() {
                return ShowType;
            }

            public int getIsStick() {
                return IsStick;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public List<NewsImgsBean> getNewsImgs() {
                return newsImgs;
            }

            /**
             * One image of an item; an item's list may hold none, several, or be null.
             */
            public static class NewsImgsBean {
                private String ImgUrl;

                public String getImgUrl() {
                    return ImgUrl;
                }
            }
        }
    }
}
