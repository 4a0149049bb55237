/*
 * Adapts the pinned shortcut list to a grid. The list passed in is used directly, not copied, so
 * getData, move and delete all change the caller's list. setEdit and endEdit flip whether each
 * cell shows its delete mark. A tap on that mark removes the shortcut and hands it to the hosting
 * HomeMoreActivity.
 */
package com.calbenia.citywindow.home.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.more.HomeMoreActivity;
import com.calbenia.citywindow.home.more.bean.HomeTypeManagerBean;

import java.util.List;

/**
 * The pinned shortcuts of HomeMoreActivity's grid. In edit mode each cell shows a delete mark;
 * tapping it takes the shortcut out of the list and lets the screen redraw (DelMeun).
 */
public class MyAdapter extends BaseAdapter {

    private Context context;
    private List<HomeTypeManagerBean.DataBean.RecordsBean> data;
    private boolean isEdit = false;

    public MyAdapter(Context context, List<HomeTypeManagerBean.DataBean.RecordsBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Returns the live list, so it reflects every move and removal.
     */
    public List<HomeTypeManagerBean.DataBean.RecordsBean> getData() {
        return data;
    }

    public boolean getEditStatue() {
        return isEdit;
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    /**
     * 拖动排序：moves the item at from to to.
     */
    public void move(int from, int to) {
        // Example with [A, B, C, D]: move(0, 2) removes A to give [B, C, D], then inserts it at 2
        // to give [B, C, A, D].
        if (from != to) {
            data.add(to, data.remove(from));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return data == null ? 0 : data.size();
    }

    @Override
    public HomeTypeManagerBean.DataBean.RecordsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_more_menu, parent, false);
        }
        final HomeTypeManagerBean.DataBean.RecordsBean bean = data.get(position);
        Glide.with(context).load(bean.getIcon()).into((ImageView) convertView.findViewById(R.id.iv_menu_icon));
        ((TextView) convertView.findViewById(R.id.tv_menu_name)).setText(bean.getName());
        ImageView ivDel = convertView.findViewById(R.id.iv_menu_edit);
        // Rebinding after setEdit or endEdit shows or hides the mark on every cell.
        ivDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by object, not by index. The position passed on is the one from this
                // bind. The context must be a HomeMoreActivity, or the cast throws.
                data.remove(bean);
                ((HomeMoreActivity) context).DelMeun(bean, position);
            }
        });
        return convertView;
    }
}
