/*
 * Channel editing screen that shows "my" and recommended channels in one four-column grid with
 * drag reordering. On view setup it builds the grid and adapter over the shared myTabs and
 * otherTabs lists, reads the channel JSON it was started with, and makes request 97. onResponse
 * fills those lists and refreshes the adapter. The adapter's callbacks send the current channel
 * list as JSON through request 99 to save it. Leaving through a channel item or the collapse icon
 * opens NewsHomeActivity with a ChannelIntentParams that says whether the list JSON still matches
 * the starting JSON and which channel to show.
 */
package com.calbenia.citywindow.news.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.news.channel.bean.ChannelConvertBean;
import com.calbenia.citywindow.news.channel.bean.ChannelIntentParams;
import com.calbenia.citywindow.news.channel.bean.EmptyResponse;
import com.calbenia.citywindow.news.channel.bean.PostChannel;
import com.calbenia.citywindow.news.channel.bean.TabChannelBean;
import com.calbenia.citywindow.news.channel.model.NewsChannelEditModel;
import com.calbenia.citywindow.news.channel.widget.BaseTabListAdapter;
import com.calbenia.citywindow.news.channel.widget.ItemDragHelperCallback;
import com.calbenia.citywindow.news.home.NewsHomeActivity;
import com.calbenia.common.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道编辑
 */
public class NewsChannelEditActivity extends MVPActivity<NetPresenter, NewsChannelEditModel> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private NewsTabChannelListAdapter adapter;

    public static final String MY_CHANNEL = "MY_TABS";
    public static final String OTHER_CHANNEL = "OTHER_TABS";
    /**
     * Serialized "my channels" list passed in by the caller; it stays null when there is no intent
     * or extra. In that case every later equals comparison gives false.
     */
    private String my_channel_str;
    public static final int RESULT_CODE = 1;

    private List<ChannelConvertBean> otherTabs = new ArrayList<>();//其他频道
    /**
     * Both lists are handed to the adapter in init and filled in place by dataConvert, so the
     * adapter and this activity share the same entries.
     */
    private List<ChannelConvertBean> myTabs = new ArrayList<>();//我的频道

    private void initArgus() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        my_channel_str = intent.getStringExtra(MY_CHANNEL);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected NewsChannelEditModel initModel() {
        return new NewsChannelEditModel();
    }

    @Override
    protected void initView() {
        init();
        initArgus();
        // init must run before this request, because the 97 response calls adapter.refresh.
        mPresenter.getData(97);
    }

    @Override
    public void onResponse(int requestCode, Object[] responses) {
        switch (requestCode) {
            case 97://获取我的频道数据
                TabChannelBean bean = (TabChannelBean) responses[0];
                // A failed or empty response leaves both lists and the grid exactly as they were.
                if (bean == null || bean.getRespCode() != 200 || bean.getData() == null) {
                    return;
                }
                dataConvert(bean.getData().getMyChannelResponses(), bean.getData().getChannelRecommendedResponses());
                adapter.refresh(myTabs, otherTabs);
                break;
            case 99://更新频道排序
                EmptyResponse response = (EmptyResponse) responses[0];
                if (response != null && response.getRespCode() == 200) {
                    Toast.makeText(mApplication, "更新成功", Toast.LENGTH_SHORT).show();
                } else {
                    // A non-200 reply shows the server's message; only a null reply gets the
                    // generic failure text.
                    Toast.makeText(mApplication, response == null ? "更新失败" : response.getRespMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 数据转换
     */
    private void dataConvert(List<TabChannelBean.DataBean.MyChannelResponsesBean> myChannel,
                             List<TabChannelBean.DataBean.ChannelRecommendedResponsesBean> recommendChannel) {
        // Each list is replaced only when the server sends a non-empty list. For example, 5 of my
        // channels and 0 recommended gives myTabs 5 new entries while otherTabs keeps its old
        // contents.
        if (myChannel != null && myChannel.size() > 0) {
            if (myTabs.size() != 0)
                myTabs.clear();
            for (int j = 0; j < myChannel.size(); j++) {
                ChannelConvertBean convertBean = new ChannelConvertBean(myChannel.get(j));
                myTabs.add(convertBean);
            }
        }
        if (recommendChannel != null && recommendChannel.size() > 0) {
            if (otherTabs.size() != 0)
                otherTabs.clear();
            for (int i = 0; i < recommendChannel.size(); i++) {
                ChannelConvertBean convertBean = new ChannelConvertBean(recommendChannel.get(i));
                otherTabs.add(convertBean);
            }
        }
    }

    @Override
    public void onError(String msg) {
        /**
         * 出错
         */
        showShortToast(msg);
    }

    private void init() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
        adapter = new NewsTabChannelListAdapter(this, helper, myTabs, otherTabs);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 1 and 3 take one column each, so 6 channel items fill one row of 4 and one
                // of 2. Every other type spans all 4 columns.
                int itemViewType = adapter.getItemViewType(position);
                // 频道条目占一格，其余类型占满一行
                return (itemViewType == 1 || itemViewType == 3) ? 1 : 4;
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setChannelListener(new NewsTabChannelListAdapter.ChannelListener() {
            @Override
            public void onMyChannelItemClickEditStatus(List<ChannelConvertBean> channelList, int position) {
                /**
                 * 我的频道编辑状态中点击item触发回调
                 */
                mPresenter.getData(99, GsonUtil.toJson(channelList));
            }

            @Override
            public void onMyChannelItemClickFinishStatus(List<ChannelConvertBean> channelList, int position) {
                /**
                 * 我的频道完成状态点击item触发回调
                 * 跳转至首页相应频道
                 */
                ChannelConvertBean intentData = myTabs.get(position);
                // A null entry at the tapped position closes the screen without opening the home
                // page.
                if (intentData == null) {
                    finish();
                    return;
                }
                String my_channel = GsonUtil.toJson(myTabs);
                // True tells the home screen the channel list is unchanged from the one it passed
                // in; the second value is the channel to show.
                ChannelIntentParams params = new ChannelIntentParams(my_channel.equals(my_channel_str), intentData.ChannelId);
                goNewsHomeActivity(params);
                finish();
            }

            @Override
            public void onOtherChannelClickCallbackEditStatus(List<ChannelConvertBean> channelList, int position) {
                /**
                 * 其他频道编辑状态中点击item触发回调
                 */
            }

            @Override
            public void onOtherChannelClickCallbackFinishStatus(List<ChannelConvertBean> channelList, int position) {
                /**
                 * 其他频道完成状态中点击item触发回调
                 */
                mPresenter.getData(99, GsonUtil.toJson(channelList));
            }

            @Override
            public void onFinishBtnClick(List<ChannelConvertBean> channelList, int position) {
                /**
                 * 点击完成按钮触发回调
                 */
                mPresenter.getData(99, GsonUtil.toJson(channelList));
            }
        });
        adapter.setOnMyItemClickListener(new BaseTabListAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super has already finished the activity, so this only opens the home screen again,
        // without the params extra the other exits send.
        upPager();
    }

    private void upPager() {
        startActivity(new Intent(this, NewsHomeActivity.class));
        finish();
    }

    /**
     * 接收频道变更事件，更新我的频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEvent(PostChannel news) {
        // Only events with id 1 apply. Because the subscription is sticky, an event posted before
        // registration is still delivered when the activity registers.
        if (news != null && news.id == 1) {
            // Replaces myTabs with the event's list, which the finish-status click and the
            // collapse comparison then read.
            myTabs = GsonUtil.jsonToArrayList(news.msg, ChannelConvertBean.class);
        }
    }

    @OnClick(R.id.icon_collapse)
    public void onEventClick(View view) {
        if (view.getId() == R.id.icon_collapse) {
            // -1 means no target channel: home gets -1 and the comparison uses myTabs. Otherwise
            // updateMyTabs and updateChannelId are sent.
            if (updateChannelId == -1) {
                ChannelIntentParams channelIntentParams = new ChannelIntentParams(GsonUtil.toJson(myTabs).equals(my_channel_str), -1);
                goNewsHomeActivity(channelIntentParams);
            } else {
                //如果要更改频道列表
                ChannelIntentParams channelIntentParams = new ChannelIntentParams(GsonUtil.toJson(updateMyTabs).equals(my_channel_str), updateChannelId);
                goNewsHomeActivity(channelIntentParams);
            }
            finish();
        }
    }

    private void goNewsHomeActivity(ChannelIntentParams channelIntentParams) {
        Intent intent = new Intent(NewsChannelEditActivity.this, NewsHomeActivity.class);
        Bundle bundle = new Bundle();
        // NewsHomeActivity must read the params under this exact key.
        bundle.putParcelable("INTENT_KEY_PARAMS", channelIntentParams);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Start at -1 and an empty list; onEventClick picks its branch from updateChannelId.
     */
    private int updateChannelId = -1;
    private List<ChannelConvertBean> updateMyTabs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_channel_edit;
    }
}
