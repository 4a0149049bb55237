package com.calbenia.citywindow.login.bean;

public class VerifycodeBean {
}
