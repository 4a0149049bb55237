package com.calbenia.citywindow.news.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Comments of an article (CommentList, request 100), paged in data.PageData. Keys keep the news
 * server's PascalCase.
 */
public class CommentListBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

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
         * Handed to the comment detail screens as the serializable "CommentId" argument. IsSupport 1
         * means the user liked it; the like count SuppertNum is changed in place by the detail screen.
         */
        public static class PageDataBean implements Serializable {
            private String F_Id;
            private String CommentCustomerId;
            private String HeadIcon;
            private String NickName;
            private String CommentContent;
            private String AF_CreatorTime;
            public int SuppertNum;
            private int IsSupport;

            public String getF_Id() {
                return F_Id;
            }

            public String getCommentCustomerId() {
                return CommentCustomerId;
            }

            public String getHeadIcon() {
                return HeadIcon;
            }

            public String getNickName() {
                return NickName;
            }

            public String getCommentContent() {
                return CommentContent;
            }

            public String getAF_CreatorTime() {
                return AF_CreatorTime;
            }

            public int getSuppertNum() {
                return SuppertNum;
            }

            public int getIsSupport() {
                return IsSupport;
            }

            public void setIsSupport(int IsSupport) {
                this.IsSupport = IsSupport;
            }
        }
    }
}
