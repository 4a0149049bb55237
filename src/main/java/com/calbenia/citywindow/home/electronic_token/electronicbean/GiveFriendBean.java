package com.calbenia.citywindow.home.electronic_token.electronicbean;

public class GiveFriendBean {
}
