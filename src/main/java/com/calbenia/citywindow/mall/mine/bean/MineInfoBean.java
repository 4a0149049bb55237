package com.calbenia.citywindow.mall.mine.bean;

public class MineInfoBean {
}
