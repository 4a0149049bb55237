package com.calbenia.citywindow.news.home.bean;

public class HotSearch {
}
