package com.calbenia.citywindow.top_right_homeadd;

public class For_RecordBean {
}
