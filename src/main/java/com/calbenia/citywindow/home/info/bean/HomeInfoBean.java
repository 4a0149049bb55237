package com.calbenia.citywindow.home.info.bean;

public class HomeInfoBean {
}
