/*
 * Implemented by adapters to apply a drag move between two adapter positions.
 */
package com.calbenia.citywindow.news.channel.widget;

// 定义移动接口 (adapter)
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
