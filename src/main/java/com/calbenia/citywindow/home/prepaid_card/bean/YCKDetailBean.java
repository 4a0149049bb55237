package com.calbenia.citywindow.home.prepaid_card.bean;

public class YCKDetailBean {
}
