package com.calbenia.citywindow.news.detail.bean;

/**
 * GetArticleCommentAnswer read with its envelope: respCode and the page of replies in data.
 */
public class FullCommentReplyBean {
    private int respCode;
    private CommentReplyBean data;

    public int getRespCode() {
        return respCode;
    }

    public CommentReplyBean getData() {
        return data;
    }
}
