/*
 * Lists the news items of one channel in a RecyclerView. getInstance stores the channel id in the
 * arguments, initView reads it and sends request 19 through the presenter, and onResponse replaces
 * the list with the reply's page and attaches a new adapter. A tap on a row starts
 * NewsHome_DetailsActivty with that item's news id.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.ConsultListAdapter;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;
import com.calbenia.citywindow.home.annual_card.bean.ConsultListBean;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultFragment extends MVPFragment<NetPresenter, AnnualCardModel> {
    @BindView(R.id.consultrecy)
    RecyclerView recy;
    Unbinder unbinder;

    private int channelId;
    private List<ConsultListBean.DataBean.PageDataBean> pageData = new ArrayList<>();
    private ConsultListAdapter mAdapter;

    /**
     * Instances must come from this factory: initView reads "id" from the arguments, and
     * getArguments returns null for a fragment built without them.
     */
    public static ConsultFragment getInstance(int id) {
        ConsultFragment consultFragment = new ConsultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        consultFragment.setArguments(bundle);
        return consultFragment;
    }
    @Override
    protected void initView() {
        super.initView();
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        channelId = getArguments().getInt("id");
        // The channel id and the other parameters go to the presenter as strings; the reply comes
        // back in onResponse with id 19.
        mPresenter.getData(19, channelId + "", "2", "10", "1");

    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected AnnualCardModel initModel() {
        return new AnnualCardModel();
    }

    @Override
    public void onResponse(int id, Object[] result) {
        switch (id) {
            case 19:
                ConsultListBean bean = (ConsultListBean) result[0];
                if (bean.getRespCode() == 200) {
                    // pageData is replaced rather than refilled, so a new adapter is built around
                    // the new list each time.
                    pageData = bean.getData().getPageData();
                    LogUtils.getInstance().e(pageData.size() + "");
                    mAdapter = new ConsultListAdapter(getActivity(), pageData);
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    // One intent serves every tap, and each tap overwrites its extras.
                    Intent intent = new Intent(getContext(), NewsHome_DetailsActivty.class);
                    if (mAdapter != null) {
                        mAdapter.setOnItemClickListener(new ConsultListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // Starts the details screen once for the tapped news item.
                                String newsId = pageData.get(position).getNewsId();
                                // pageData read at tap time is the same list given to the adapter,
                                // so the position matches the tapped row.
                                intent.putExtra("newsid", newsId);
                                intent.putExtra("moudle", 1);
                                LogUtil.d("智慧旅游详情", newsId);
                                startActivity(intent);

                            }
                        });
                    } else {
                        showShortToast(bean.getRespMessage());
                    }
                } else {
                    // Non-200 codes show the server message and leave the list as it was.
                    showShortToast(bean.getRespMessage());
                }

                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult;
    }

    /**
     * Errors are ignored here; the list keeps its last contents.
     */
    @Override
    public void onError(String error) {

    }

}
