/*
 * Stand-in for the address selector dialog (com.smarttop.library.widget.BottomDialog): a working
 * bottom dialog with province / city / county tabs over a list. Picking a province lists its
 * cities, picking a city lists its counties, and picking a county reports the three (street null:
 * this selector stops at the county) to the listener; a tab goes back to its level. The app gives
 * no region data, so the places come from a small built-in list. Text size and the colours (given
 * as colour resources) apply to the tabs, the tab indicator and the list.
 */
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomDialog extends Dialog {
    private static final String[] PROVINCES = {"北京市", "广东省", "四川省"};
    private static final String[][] CITIES = {
            {"北京市"},
            {"广州市", "深圳市"},
            {"成都市", "绵阳市"}};
    private static final String[][][] COUNTIES = {
            {{"东城区", "西城区", "朝阳区", "海淀区"}},
            {{"天河区", "越秀区", "海珠区"}, {"福田区", "南山区", "罗湖区"}},
            {{"锦江区", "青羊区", "武侯区"}, {"涪城区", "游仙区"}}};

    /**
     * Three tabs, province, city and county, where the library's selector has a fourth tab for the
     * street.
     */
    private final TextView[] tabs = new TextView[3];
    private final View[] indicators = new View[3];
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private int level;
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int countyIndex = -1;
    private float textSize = 14;
    private int textSelectedColor = 0xFF3F8CFF;
    private int textUnSelectedColor = 0xFF333333;
    private int indicatorColor = 0xFF3F8CFF;
    private OnAddressSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        LinearLayout indicatorRow = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setPadding(padding, padding, padding, padding);
            tabs[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    level = tabLevel;
                    refresh();
                }
            });
            tabRow.addView(tabs[i]);
            indicators[i] = new View(context);
            indicators[i].setLayoutParams(new LinearLayout.LayoutParams(0, padding / 6 + 1, 1));
            indicatorRow.addView(indicators[i]);
        }
        root.addView(tabRow);
        root.addView(indicatorRow);

        ListView list = new ListView(context);
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(textSize);
                view.setTextColor(position == chosenIndex() ? textSelectedColor : textUnSelectedColor);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        root.addView(list);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        refresh();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        refresh();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        indicatorColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    public void setTextSelectedColor(int colorRes) {
        textSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    public void setTextUnSelectedColor(int colorRes) {
        textUnSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    private void pick(int position) {
        if (level == 0) {
            provinceIndex = position;
            cityIndex = -1;
            countyIndex = -1;
            level = 1;
        } else if (level == 1) {
            cityIndex = position;
            countyIndex = -1;
            level = 2;
        } else {
            countyIndex = position;
        }
        refresh();
        if (countyIndex >= 0 && listener != null) {
            Province province = new Province();
            province.name = PROVINCES[provinceIndex];
            City city = new City();
            city.name = CITIES[provinceIndex][cityIndex];
            County county = new County();
            county.name = COUNTIES[provinceIndex][cityIndex][countyIndex];
            // The street is always null here and the county pick ends the choice, whereas the
            // library goes on to a street level and reports the street picked there.
            listener.onAddressSelected(province, city, county, null);
        }
    }

    private int chosenIndex() {
        return level == 0 ? provinceIndex : level == 1 ? cityIndex : countyIndex;
    }

    private void refresh() {
        String[] names = {
                provinceIndex < 0 ? "请选择" : PROVINCES[provinceIndex],
                cityIndex < 0 ? "请选择" : CITIES[provinceIndex][cityIndex],
                countyIndex < 0 ? "请选择" : COUNTIES[provinceIndex][cityIndex][countyIndex]};
        boolean[] shown = {true, provinceIndex >= 0, cityIndex >= 0};
        for (int i = 0; i < 3; i++) {
            tabs[i].setText(names[i]);
            tabs[i].setTextSize(textSize);
            tabs[i].setTextColor(i == level ? textSelectedColor : textUnSelectedColor);
            tabs[i].setVisibility(shown[i] ? View.VISIBLE : View.INVISIBLE);
            indicators[i].setBackgroundColor(i == level ? indicatorColor : Color.TRANSPARENT);
        }
        items.clear();
        if (level == 0) {
            items.addAll(Arrays.asList(PROVINCES));
        } else if (level == 1) {
            items.addAll(Arrays.asList(CITIES[provinceIndex]));
        } else {
            items.addAll(Arrays.asList(COUNTIES[provinceIndex][cityIndex]));
        }
        adapter.notifyDataSetChanged();
    }
}
