package com.calbenia.citywindow.mall.goods.bean;

public class GoodsBean {
}
