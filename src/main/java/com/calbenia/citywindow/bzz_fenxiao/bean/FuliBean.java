package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Reply of the welfare page call (request 28); the screen reads nothing from it.
 */
public class FuliBean {
}
