/*
 * Shows a vertical list of one category's sub-categories with a fixed header above them. The data
 * comes from the AllBean.DataBean passed in the fragment's arguments under "info".
 */
package com.calbenia.citywindow.mall.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.home.adapter.ThemeOneAdapter;
import com.calbenia.citywindow.mall.home.bean.AllBean;

import java.util.List;

public class ThemeFragment extends Fragment {
    private RecyclerView recy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied here.
        View view=inflater.inflate(R.layout.fragment_theme,null);
        recy=view.findViewById(R.id.theme_recy);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The arguments must hold a serialized AllBean.DataBean under "info"; the cast below
        // assumes that type.
        Bundle bundle=getArguments();
        AllBean.DataBean data= (AllBean.DataBean) bundle.getSerializable("info");
        List<AllBean.DataBean.CategoryTwoVOSBean> category_two_vo = data.getCategoryTwoVOS();
        ThemeOneAdapter adapter = new ThemeOneAdapter(getContext());
        View inflate = inflater.inflate(R.layout.theme_recy_header, null);
        // The header is added before the data is set, so it sits above the first sub-category.
        adapter.addHeaderView(inflate);
        adapter.setNewData(category_two_vo);
        recy.setAdapter(adapter);
        return view;
    }
}
