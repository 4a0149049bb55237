package com.calbenia.citywindow;

public class QueryMessageBean {
}
