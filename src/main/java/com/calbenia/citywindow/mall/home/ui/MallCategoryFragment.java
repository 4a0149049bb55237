/*
 * Category page: a vertical list of categories on one side and, in a child container, a
 * ThemeFragment for the chosen category. initData sends request 293 through the presenter;
 * onResponse keeps the returned list, hands it to the adapter and selects the first entry. Taps
 * relayed by the adapter's listener mark the matching entries, refresh the list and swap in a new
 * ThemeFragment that carries the tapped entry as its "info" argument. The back icon closes the
 * host activity and the search bar opens the goods search screen.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.mall.home.adapter.MallCategoryTabAdapter;
import com.calbenia.citywindow.mall.home.bean.AllBean;
import com.calbenia.citywindow.mall.home.model.MallMainModel;

import java.util.List;

public class MallCategoryFragment extends MVPFragment<NetPresenter, MallMainModel> implements MallCategoryTabAdapter.OnSelectorListener {
    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.mall_category_back)
    ImageView mallCategoryBack;
    @BindView(R.id.mall_category_search_lin)
    LinearLayout mallCategorySearchLin;
    @BindView(R.id.mall_category_recy)
    RecyclerView mallCategoryRecy;
    @BindView(R.id.mall_category_fragment)
    FrameLayout mallCategoryFragment;
    /**
     * Replaced on each selection; only the latest instance is kept here.
     */
    private ThemeFragment themeFragment;

    private MallCategoryTabAdapter adapter;
    /**
     * Filled by onResponse; onSelect reads it by the adapter position it receives.
     */
    private List<AllBean.DataBean> datasBeanList;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MallMainModel initModel() {
        return new MallMainModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_category;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter is created here but attached to the RecyclerView only once data arrives, in
        // dealWithData.
        mallCategoryRecy.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MallCategoryTabAdapter(getContext());
        adapter.setOnSelectorListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // 293 is the request code; onResponse acts only when the same code comes back.
        mPresenter.getData(293);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 293) {
            // results[0] is cast to AllBean, so for this request the model must deliver that type
            // first.
            AllBean allBean = (AllBean) results[0];
            datasBeanList = allBean.getData();
            dealWithData(allBean.getData());
        }
    }

    @Override
    public void onError(String msg) {
    }

    @OnClick({R.id.mall_category_back, R.id.mall_category_search_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_category_back:
                getActivity().finish();
                break;
            case R.id.mall_category_search_lin:
                // Opens the search screen in mall-search mode with an empty string as its last
                // argument.
                GoodsSearchActivity.actionStart(getActivity(), Type.MALL_SEARCH, "");

                break;
        }
    }

    @Override
    public void onSelect(View view, int position) {
        // Matching is by getNameOne, not by position: with names A, B, A, tapping the third entry
        // marks both the first and the third as chosen and clears B.
        AllBean.DataBean dataBean = datasBeanList.get(position);
        for (int i = 0; i < datasBeanList.size(); i++) {
            if (datasBeanList.get(i).getNameOne().equals(dataBean.getNameOne())) {
                datasBeanList.get(i).setChick(true);
            } else {
                datasBeanList.get(i).setChick(false);

            }
        }
        // Redraws every row, so the row selected before also loses its look.
        adapter.notifyDataSetChanged();
        themeFragment = new ThemeFragment();
        // replace drops whatever fragment is in the container, so one ThemeFragment shows at a
        // time; the arguments are set before commit so the new fragment has them when it is
        // created.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mall_category_fragment, themeFragment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", datasBeanList.get(position));
        themeFragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    private void dealWithData(List<AllBean.DataBean> data) {
        adapter.setData(data);
        mallCategoryRecy.setAdapter(adapter);
        // Selects the first category by default; an empty list leaves nothing selected.
        if (data.isEmpty()) {
            return;
        }
        // Only the first entry's flag is changed; the other entries keep the flags they came with.
        data.get(0).setChick(true);
        themeFragment = new ThemeFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mall_category_fragment, themeFragment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", data.get(0));
        themeFragment.setArguments(bundle);
        fragmentTransaction.commit();
    }


}
