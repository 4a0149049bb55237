package com.calbenia.citywindow.home.enter_park.bean;

public class CreateQRCodeBean {
}
