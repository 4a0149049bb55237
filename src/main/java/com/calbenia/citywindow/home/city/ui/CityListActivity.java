/*
 * Lets the user pick a city. onCreate copies the bundled database into place, loads every city and
 * fills the list. A TextWatcher swaps the list between all cities and search hits. The current
 * city comes from SpUtil. Every pick ends in back, which returns the name and closes the screen.
 */
package com.calbenia.citywindow.home.city.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseActivity;
import com.calbenia.citywindow.citypickers.City;
import com.calbenia.citywindow.citypickers.DBManager;
import com.calbenia.citywindow.citypickers.PinyinUtils;
import com.calbenia.citywindow.local_utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：the cities of the area database (assets/dytc_area.db) by first pinyin letter, a search by
 * name or pinyin, and the current city on top. The picked city's name goes back to the caller as
 * the "picked_city" extra with RESULT_OK.
 */
public class CityListActivity extends BaseActivity {

    /**
     * Opened once in onCreate; the search queries also go through it.
     */
    private DBManager dbManager;
    /**
     * Full list kept aside so clearing the search box can restore it without querying again.
     */
    private List<City> mAllCities;
    private CityAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ((TextView) findViewById(R.id.tv_title)).setText("选择城市");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        dbManager = new DBManager(this);
        // Copies the database file before any query; getAllCities and searchCity read that copy.
        dbManager.copyDBFile();
        mAllCities = dbManager.getAllCities();

        // Default "" means nothing stored. The label then shows "定位失败" and tapping it does
        // nothing.
        final String current = (String) SpUtil.getParam("picked_city", "");
        TextView tvCurrent = findViewById(R.id.tv_current_city);
        tvCurrent.setText(TextUtils.isEmpty(current) ? "定位失败" : current);
        tvCurrent.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(current)) {
                back(current);
            }
        });

        ListView lvCity = findViewById(R.id.lv_city);
        mAdapter = new CityAdapter(mAllCities);
        lvCity.setAdapter(mAdapter);
        // Reads the item from the adapter, not from mAllCities, so a tap on a search hit returns
        // that hit's name.
        lvCity.setOnItemClickListener((parent, view, position, id) -> back(mAdapter.getItem(position).getName()));

        EditText etSearch = findViewById(R.id.et_search_city);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Trimmed input, so a box holding only spaces counts as empty and shows all cities
                // again.
                mAdapter.setData(TextUtils.isEmpty(keyword) ? mAllCities : dbManager.searchCity(keyword));
            }
        });
    }

    /**
     * Puts the name under the same "picked_city" key that onCreate reads from SpUtil, and finishes
     * with RESULT_OK.
     */
    private void back(String city) {
        Intent data = new Intent();
        data.putExtra("picked_city", city);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Renders each city row with a first-letter header shown only when the letter changes from the
     * row above.
     */
    private class CityAdapter extends BaseAdapter {
        /**
         * A private copy, so clear in setData never empties mAllCities, which the constructor and
         * searches pass in.
         */
        private List<City> cities = new ArrayList<>();

        CityAdapter(List<City> cities) {
            this.cities.addAll(cities);
        }

        /**
         * Replaces the shown rows and redraws. Passing mAllCities works because the list is
         * copied, not kept.
         */
        void setData(List<City> data) {
            cities.clear();
            cities.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public City getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so visibility and text are set on every call rather than only at
            // inflation.
            if (convertView == null) {
                convertView = LayoutInflater.from(CityListActivity.this).inflate(R.layout.item_city_list, parent, false);
            }
            City city = cities.get(position);
            TextView tvLetter = convertView.findViewById(R.id.tv_city_letter);
            // Pinyin order example: beijing, baoding, changsha. Row 0 shows B, row 1 hides it
            // (same letter as row 0), row 2 shows C.
            String letter = PinyinUtils.getFirstLetter(city.getPinyin());
            // 同一首字母只在第一项显示字母
            boolean first = position == 0 || !letter.equals(PinyinUtils.getFirstLetter(cities.get(position - 1).getPinyin()));
            tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            tvLetter.setText(letter);
            ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(city.getName());
            return convertView;
        }
    }
}
