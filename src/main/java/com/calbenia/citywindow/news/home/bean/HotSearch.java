package com.calbenia.citywindow.news.home.bean;

/**
 * Reply of the hot search call; no screen reads it.
 */
public class HotSearch {
}
