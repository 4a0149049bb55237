package com.calbenia.citywindow.mall.shopping_cart.bean;

public class Time_ShoppingCartBean {
}
