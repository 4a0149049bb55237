package com.calbenia.citywindow.mine.bean;

public class BillBean {
}
