/*
 * Shows a news home screen with a tab strip and a pager that holds one page per news channel.
 * initView sends request 96 to the presenter and sets up an adapter that reads the shared
 * newsChannelIdList. When the reply reaches onResponse, the code refills that list from the
 * reply's data, tells the adapter to rebuild its pages and rebuilds the tab titles. A relaunch
 * through onNewIntent repeats the request and can store a channel id in updateChannelId, which the
 * next successful reply turns into a page to select. The header buttons close the screen, open
 * channel editing with the current channels as JSON, or open search.
 */
package com.calbenia.citywindow.news.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.news.channel.NewsChannelEditActivity;
import com.calbenia.citywindow.news.channel.bean.ChannelIntentParams;
import com.calbenia.citywindow.news.home.adapter.DynamicNewsTabPagerAdapter;
import com.calbenia.citywindow.news.home.bean.NewsTab;
import com.calbenia.citywindow.news.home.model.NewsHomeModel;
import com.calbenia.citywindow.news.search.NewsSearchActivity;
import com.calbenia.common.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻主页
 **/
public class NewsHomeActivity extends MVPActivity<NetPresenter, NewsHomeModel> {

    @BindView(R.id.left_back_iv)
    ImageView leftBackIv;
    @BindView(R.id.iv_main_category_left)
    ImageView ivMainCategoryLeft;
    @BindView(R.id.tab_main_news_category)
    TabLayout tabMainNewsCategory;
    @BindView(R.id.vp_news)
    ViewPager vpNews;
    /**
     * The pager adapter holds this same list object, so clearing and refilling it here changes the
     * adapter's pages once notifyDataSetChanged runs.
     */
    private List<Long> newsChannelIdList = new ArrayList<>();
    /**
     * Set during pager scrolling from the channel id at that page index in data, narrowed from
     * long to int.
     */
    private int currentChannelId = 0;
    private NewsTab newsTabList;
    private DynamicNewsTabPagerAdapter dynamicNewsTabPagerAdapter;
    private ArrayList<NewsTab.DataBean> items,otherItems;
    /**
     * -1 means there is no pending jump; any other value is a channel id to select when the next
     * channel list arrives.
     */
    private int updateChannelId = -1;
    public static final int REQUEST_CODE = 0;
    public static final String INTENT_KEY_PARAMS = "INTENT_KEY_PARAMS";
    public static final String GOTO_FRAGMENT = "GOTO_FRAGMENT";
    private List<NewsTab.DataBean> data;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_home;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected NewsHomeModel initModel() {
        return new NewsHomeModel();
    }

    @Override
    protected void initView() {
        // 96 is the request type that onResponse checks for. The reply comes back later, so the
        // adapter below starts with an empty id list and zero pages.
        mPresenter.getData(96, 1);
        // Links tab taps and pager swipes both ways. In onResponse, setTabTitle runs after
        // notifyDataSetChanged, so its titles are the ones left in the strip.
        tabMainNewsCategory.setupWithViewPager(vpNews);
        //初始化新闻类别列表
        dynamicNewsTabPagerAdapter = new DynamicNewsTabPagerAdapter(getSupportFragmentManager(), newsChannelIdList);
        //设置adapter
        vpNews.setAdapter(dynamicNewsTabPagerAdapter);
        vpNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //获取当前位置的id
                currentChannelId=(int) data.get(i).getChannelId();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vpNews.setCurrentItem(0);

    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("ass","onNewIntent----------");
        // A ChannelIntentParams extra carries a channel to jump to. Without it the channel list is
        // simply requested again.
        if (intent != null && intent.getParcelableExtra(INTENT_KEY_PARAMS) != null) {
            ChannelIntentParams channelIntentParams = intent.getParcelableExtra(INTENT_KEY_PARAMS);

            //修改id值，再引发一次页面请求
            mPresenter.getData(96);
            // Read by onResponse when the reply to request 96 arrives, then reset to -1.
            updateChannelId = channelIntentParams.currentChannelId;
            Log.e("ass","onNewIntent----------"+channelIntentParams.toString());
        } else {
            //页面请求
            mPresenter.getData(96);
        }
    }


    @Override
    public void onError(String error) {

    }


    @Override
    public void onResponse(int requestType, Object[] result) {
        // Replies for other request types are ignored.
        if (requestType == 96) {
            newsTabList = (NewsTab) result[0];
            if (newsTabList == null) {
                return;
            }
            // A respCode of 200 counts as success. Any other code shows the server's message as a
            // short toast, or a default load-failed text when that message is null.
            if (newsTabList.getRespCode() == 200) {
                data = newsTabList.getData();
                for (int i = 0; i < data.size(); i++) {
                    Log.e("ASA","------------------------>相应:" + data.get(i).getChannelName());
                }
                // Cleared and refilled in place, not replaced, because the adapter holds a
                // reference to this list object.
                newsChannelIdList.clear();
                for (int i = 0; i < data.size(); i++) {
                    newsChannelIdList.add(data.get(i).getChannelId());
                }
                // The adapter returns POSITION_NONE for every page, so this drops and recreates
                // all pages in the new channel order.
                dynamicNewsTabPagerAdapter.notifyDataSetChanged();
                //刷新Tab列表标题
                setTabTitle(true, data);
                // Example: with updateChannelId 7 and channels [3, 7, 9], page 1 is selected and
                // the field goes back to -1, so later reloads do not jump again.
                if (updateChannelId != -1) {
                    vpNews.setCurrentItem(queryIndex(updateChannelId));
                    updateChannelId = -1;
                }

            } else {
                Toast.makeText(mApplication, newsTabList.getRespMessage() != null ? newsTabList.getRespMessage() : "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.left_back_iv, R.id.iv_main_category, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_iv:
                finish();
                break;
            case R.id.iv_main_category:
                Intent intent = new Intent(this, NewsChannelEditActivity.class);
                // The current channel list is sent as a JSON string under MY_TABS. The activity is
                // started without a request code.
                intent.putExtra("MY_TABS", GsonUtil.toJson(data));
                this.startActivity(intent);
                break;
            case R.id.tv_search:
                startActivity(new Intent(this, NewsSearchActivity.class));
            default:
                break;
        }
    }

    /**
     * 刷新Tab标题
     *
     * @param init
     */
    private void setTabTitle(boolean init, List<NewsTab.DataBean> data) {
        if (data == null) {
            return;
        }
        // All tabs are removed first, and new ones are added only when init is true, one per bean
        // in list order.
        tabMainNewsCategory.removeAllTabs();
        for (NewsTab.DataBean bean : data) {
            if (init) {
                tabMainNewsCategory.addTab(tabMainNewsCategory.newTab().setText(bean.getChannelName()));
            }
        }
    }

    /**
     * postion is a page index, not a channel id.
     */
    public void gotoFragment(int postion) {
        vpNews.setCurrentItem(postion);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a result for REQUEST_CODE that carries NewsChannelEditActivity.RESULT_CODE.
        if (resultCode == NewsChannelEditActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            // Both extras must be present before either tab list is replaced. Each extra holds a
            // serialized ArrayList of channel beans.
            if (data.hasExtra("MY_TABS") && data.hasExtra("OTHER_TABS")) {
                if (data.hasExtra("MY_TABS")) {
                    items.clear();
                    ArrayList<NewsTab.DataBean> tabs = (ArrayList<NewsTab.DataBean>) data
                            .getSerializableExtra("MY_TABS");
                    items.addAll(tabs);


                }
                if (data.hasExtra("OTHER_TABS")) {
                    otherItems.clear();
                    ArrayList<NewsTab.DataBean> tabs = (ArrayList<NewsTab.DataBean>) data
                            .getSerializableExtra("OTHER_TABS");
                    otherItems.addAll(tabs);
                }
                setTabTitle(false, null);
                dynamicNewsTabPagerAdapter.notifyDataSetChanged();
            }
            // Checked separately from the tab extras, so a result can ask for a page jump without
            // sending any tab lists.
            if (data.hasExtra(GOTO_FRAGMENT)) {
                int pos = data.getIntExtra(GOTO_FRAGMENT, 0);
                gotoFragment(pos);
            }
        }
    }


    /**
     * Linear search by channel id. It returns the position in data of the first match, or -1 when
     * no channel has that id. Example: id 9 in [3, 7, 9] gives 2.
     */
    private int queryIndex(int channelId) {
        for (NewsTab.DataBean bean : data) {
            if (bean.getChannelId() == channelId) {
                return data.indexOf(bean);
            }
        }
        return -1;
    }


}
