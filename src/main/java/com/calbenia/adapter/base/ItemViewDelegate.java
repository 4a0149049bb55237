/*
 * Contract for one item type: it claims items through isForViewType, then supplies a layout and
 * binds data.
 */
package com.calbenia.adapter.base;

import com.calbenia.adapter.ViewHolder;

/**
 * 一种item类型：判断是否负责某条数据，给出布局并绑定数据
 *
 * @param <T>
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
