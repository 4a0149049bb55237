package com.calbenia.citywindow.home.check_enter.bean;

public class GetEnterInfoRequstByIDBean {
}
