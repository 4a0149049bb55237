package com.calbenia.citywindow.config;

public class NetConfig {
}
