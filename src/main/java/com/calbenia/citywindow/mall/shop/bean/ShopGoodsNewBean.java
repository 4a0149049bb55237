package com.calbenia.citywindow.mall.shop.bean;

public class ShopGoodsNewBean {
}
