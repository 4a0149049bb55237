package com.calbenia.citywindow.payment;

public class WechatBean {
}
