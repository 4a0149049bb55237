package com.calbenia.citywindow.news.channel.bean;

public class EmptyResponse {
}
