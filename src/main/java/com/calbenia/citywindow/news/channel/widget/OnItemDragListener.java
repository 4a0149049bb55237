/*
 * Implemented by view holders to react when a drag starts and ends.
 */
package com.calbenia.citywindow.news.channel.widget;

// 定义被选中接口 (item)
public interface OnItemDragListener {
    void onItemSelected();

    void onItemFinish();
}
