package com.calbenia.citywindow.news.home.bean;

/**
 * Payload type of CloudDataProxy.getNewsList; no member is read.
 */
public class NewsListBean {
}
