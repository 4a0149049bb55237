package com.calbenia.citywindow.home.news.bean;

public class NewsBean {
}
