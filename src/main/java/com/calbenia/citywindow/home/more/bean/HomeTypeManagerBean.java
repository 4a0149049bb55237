package com.calbenia.citywindow.home.more.bean;

public class HomeTypeManagerBean {
}
