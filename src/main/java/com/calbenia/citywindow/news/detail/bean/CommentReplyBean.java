package com.calbenia.citywindow.news.detail.bean;

import java.util.List;

/**
 * One page of replies to a comment (GetArticleCommentAnswer).
 */
public class CommentReplyBean {
    private int TotalNumber;
    private List<PageDataBean> PageData;

    public int getTotalNumber() {
        return TotalNumber;
    }

    public List<PageDataBean> getPageData() {
        return PageData;
    }

    /**
     * One reply; UserId is the replier, compared with the logged-in user to offer deleting it.
     */
    public static class PageDataBean {
        private String AnswerId;
        private String UserId;
        private String HeadIcon;
        private String NickName;
        private String AnswerContent;
        private String AF_CreatorTime;

        public String getAnswerId() {
            return AnswerId;
        }

        public String getUserId() {
            return UserId;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public String getNickName() {
            return NickName;
        }

        public String getAnswerContent() {
            return AnswerContent;
        }

        public String getAF_CreatorTime() {
            return AF_CreatorTime;
        }
    }
}
