package com.calbenia.citywindow.home.annual_card.bean;

public class DeleteCardBean {
}
