package com.calbenia.citywindow.news.detail.bean;

public class CommentListBean {
}
