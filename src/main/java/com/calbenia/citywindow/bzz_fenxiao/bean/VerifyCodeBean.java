package com.calbenia.citywindow.bzz_fenxiao.bean;

public class VerifyCodeBean {
}
