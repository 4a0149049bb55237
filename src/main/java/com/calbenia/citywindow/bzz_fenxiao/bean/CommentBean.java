package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Item type of the comment fragments' unused local lists; no member is read.
 */
public class CommentBean {
}
