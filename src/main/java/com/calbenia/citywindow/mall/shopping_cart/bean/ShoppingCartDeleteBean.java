package com.calbenia.citywindow.mall.shopping_cart.bean;

public class ShoppingCartDeleteBean {
}
