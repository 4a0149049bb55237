/*
 * Plain mutable holder for a paged list response: a top-level respCode and respMessage, a data
 * block with a total count, a page count and the page's items, and per-item news fields that
 * include an image list. No field has an initialiser, so anything never set stays 0 for ints and
 * null for references, including both lists. Nothing checks or links the numbers: TotalNumber,
 * Pages and the size of PageData are stored independently.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import java.util.List;

/**
 * Outer envelope; getData returns null until setData is called.
 */
public class ConsultListBean {

    /**
     * Because this is a primitive int, a code that was never set reads as 0, the same as a real 0.
     */
    private int respCode;
    private String respMessage;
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
     * One page of results. getPageData returns the stored list reference itself, so any change
     * made through it changes this bean.
     */
    public static class DataBean {

        /**
         * TotalNumber and Pages are kept exactly as given. Neither is derived from the other or
         * from PageData.size().
         */
        private int TotalNumber;
        private int Pages;
        private List<PageDataBean> PageData;

        public int getTotalNumber() {
            return TotalNumber;
        }

        /**
         * The parameter has the same name as the field, so the this. qualifier is required.
         * Without it the assignment would target the parameter and the setter would do nothing.
         * The same holds for every capitalised setter in this file.
         */
        public void setTotalNumber(int TotalNumber) {
            this.TotalNumber = TotalNumber;
        }

        public int getPages() {
            return Pages;
        }

        public void setPages(int Pages) {
            this.Pages = Pages;
        }

        public List<PageDataBean> getPageData() {
            return PageData;
        }

        public void setPageData(List<PageDataBean> PageData) {
            this.PageData = PageData;
        }

        /**
         * One list entry. ShowType, IsStick and CommentCount are raw ints with no range check, so
         * any value is stored.
         */
        public static class PageDataBean {

            private String NewsId;
            private String Title;
            private int ShowType;
            private String ShortName;
            private String Logo;
            private int CommentCount;
            /**
             * Kept as an unparsed string; no date format is checked here.
             */
            private String PublishTime;
            private int IsStick;
            private String ContentH5Url;
            private String shareTitle;
            private String shareImageUrl;
            /**
             * Typed Object, so a caller must check its runtime type before casting, and it may be
             * null.
             */
            private Object shareContent;
            private String shareContentUrl;
            private String shareSmsContent;
            /**
             * May be null or empty. Nothing here requires an entry's NewsId to match this item's
             * NewsId.
             */
            private List<NewsImgsBean> newsImgs;

            public String getNewsId() {
                return NewsId;
            }

            public void setNewsId(String NewsId) {
                this.NewsId = NewsId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String ShortName) {
                this.ShortName = ShortName;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int CommentCount) {
                this.CommentCount = CommentCount;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            public int getIsStick() {
                return IsStick;
            }

            public void setIsStick(int IsStick) {
                this.IsStick = IsStick;
            }

            public String getContentH5Url() {
                return ContentH5Url;
            }

            public void setContentH5Url(String ContentH5Url) {
                this.ContentH5Url = ContentH5Url;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareImageUrl() {
                return shareImageUrl;
            }

            public void setShareImageUrl(String shareImageUrl) {
                this.shareImageUrl = shareImageUrl;
            }

            public Object getShareContent() {
                return shareContent;
            }

            public void setShareContent(Object shareContent) {
                this.shareContent = shareContent;
            }

            public String getShareContentUrl() {
                return shareContentUrl;
            }

            public void setShareContentUrl(String shareContentUrl) {
                this.shareContentUrl = shareContentUrl;
            }

            public String getShareSmsContent() {
                return shareSmsContent;
            }

            public void setShareSmsContent(String shareSmsContent) {
                this.shareSmsContent = shareSmsContent;
            }

            public List<NewsImgsBean> getNewsImgs() {
                return newsImgs;
            }

            public void setNewsImgs(List<NewsImgsBean> newsImgs) {
                this.newsImgs = newsImgs;
            }

            /**
             * Pairs an image URL with a news id string; either may be null.
             */
            public static class NewsImgsBean {

                private String NewsId;
                private String ImgUrl;

                public String getNewsId() {
                    return NewsId;
                }

                public void setNewsId(String NewsId) {
                    this.NewsId = NewsId;
                }

                public String getImgUrl() {
                    return ImgUrl;
                }

                public void setImgUrl(String ImgUrl) {
                    this.ImgUrl = ImgUrl;
                }
            }
        }
    }
}
