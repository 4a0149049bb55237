package com.calbenia.citywindow.mall.home.bean;

public class TipsMsgBean {
}
