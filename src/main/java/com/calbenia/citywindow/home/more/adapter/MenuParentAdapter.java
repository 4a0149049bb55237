/*
 * Adapts the grouped shortcut lists to an expandable list. Each group gives one header row and one
 * child row holding a grid. getChildView builds a fresh grid adapter from the group's shortcuts
 * and wires taps to the listener. The shared isEdit flag, set by setEdit and endEdit, decides
 * whether those taps are passed on.
 */
package com.calbenia.citywindow.home.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.citypickers.WrapHeightGridView;
import com.calbenia.citywindow.home.more.bean.HomeTypeMoreManagerBean;

import java.util.List;

/**
 * All shortcuts by group: a group row is the group's name, its one child row a grid of the group's
 * shortcuts. A tap on a shortcut reports (group, position) to the OnAllClickListener; while editing
 * taps are not reported.
 */
public class MenuParentAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<HomeTypeMoreManagerBean.DataBean> data;
    /**
     * Read inside each grid's click handler at tap time, so a change applies to grids already on
     * screen.
     */
    private boolean isEdit = false;
    /**
     * May stay null; taps are then dropped.
     */
    private OnAllClickListener onAllClickListener;

    public MenuParentAdapter(Context context, List<HomeTypeMoreManagerBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public interface OnAllClickListener {
        void onAllClick(int groupP, int childP);
    }

    public void setOnAllClickListener(OnAllClickListener onAllClickListener) {
        this.onAllClickListener = onAllClickListener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each grid gets a new adapter.
     */
    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    /**
     * A null list gives zero groups instead of failing.
     */
    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Every group has one child: the whole grid. That is why getChild ignores childPosition.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public HomeTypeMoreManagerBean.DataBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    /**
     * Returns the group's full shortcut list, the one child row's data.
     */
    @Override
    public List<HomeTypeMoreManagerBean.DataBean.ShortcutsBean> getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getShortcuts();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so they are not stable across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_more_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(data.get(groupPosition).getName());
        return convertView;
    }

    /**
     * Builds a new MenuChildAdapter on every bind. A recycled grid takes the current group's
     * shortcuts.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_more_child, parent, false);
        }
        WrapHeightGridView gridView = convertView.findViewById(R.id.gv_menu_child);
        gridView.setAdapter(new MenuChildAdapter(getChild(groupPosition, childPosition)));
        // groupPosition is captured here. The position from the grid is the shortcut's index
        // within that group: the second shortcut of the third group reports (2, 1).
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isEdit && onAllClickListener != null) {
                    onAllClickListener.onAllClick(groupPosition, position);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Grid adapter over one group's shortcuts, reusing the context of the outer adapter.
     */
    private class MenuChildAdapter extends BaseAdapter {
        private List<HomeTypeMoreManagerBean.DataBean.ShortcutsBean> shortcuts;

        MenuChildAdapter(List<HomeTypeMoreManagerBean.DataBean.ShortcutsBean> shortcuts) {
            this.shortcuts = shortcuts;
        }

        @Override
        public int getCount() {
            // A null shortcut list shows an empty grid.
            return shortcuts == null ? 0 : shortcuts.size();
        }

        @Override
        public Object getItem(int position) {
            return shortcuts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_more_menu, parent, false);
            }
            HomeTypeMoreManagerBean.DataBean.ShortcutsBean bean = shortcuts.get(position);
            Glide.with(context).load(bean.getIcon()).into((ImageView) convertView.findViewById(R.id.iv_menu_icon));
            ((TextView) convertView.findViewById(R.id.tv_menu_name)).setText(bean.getName());
            // The delete mark is hidden in every cell here, even while isEdit is true.
            convertView.findViewById(R.id.iv_menu_edit).setVisibility(View.GONE);
            return convertView;
        }
    }
}
