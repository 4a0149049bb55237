/*
 * Plain serializable pair of an int id and a message string, both filled by the constructor.
 */
package com.calbenia.citywindow.news.channel.bean;

import java.io.Serializable;

/**
 * 更新为相同的channel的数据传递bean
 */
public class PostChannel implements Serializable {
    public PostChannel(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int id;
    public String msg;
}
