package com.calbenia.citywindow.citypickers;

/**
 * <p>Title: LocateState</p>
 * <p>Description: 当前的定位状态</p>
 */
public class LocateState {

    // 正在定位
    public static final int LOCATING = 111;


    // 定位成功
    public static final int SUCCESS = 888;

    // 定位失败
    public static final int FAILED = 666;

}
