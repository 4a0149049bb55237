/*
 * Screen that lists prepaid cards grouped by province, with a banner, a name search and a checkout
 * button. initData sends two requests whose results come back to onResponse by request code: 15
 * fills the province list and then installs the search listeners, and 38 feeds the banner. Typing
 * swaps the province list for a flat list of matching cards built in mDataBeans; the clear button,
 * or deleting when the box is already empty, swaps it back. Checkout reads the cart and total kept
 * by ProvinceCardadapter and sends them to Submit_OrderActivity, and card clicks in the search
 * list open RechargeDetailActviity.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.annualmodel.RechargeCardModel;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.prepaid_card.bean.ShopCardBean;
import com.calbenia.citywindow.local_utils.SoftKeyboardStateHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RechargeCardActivity extends MVPActivity<NetPresenter, RechargeCardModel> {
    @BindView(R.id.shopcar_icon)
    ImageView mShopcarIcon;
    @BindView(R.id.rg_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.close_an_account)
    TextView mCloseAnAccount;
    @BindView(R.id.tv_sum)
    TextView mtv_sum;
    @BindView(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.rl_shop)
    RecyclerView mrRl_shop;
    @BindView(R.id.search_ry)
    RecyclerView search_ry;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    @BindView(R.id.root_layout)
    RelativeLayout mroot_layout;
    @BindView(R.id.rg_finsh)
    ImageView mRgFinsh;
    @BindView(R.id.rg_share)
    ImageView mRgShare;
    @BindView(R.id.im_sear)
    ImageView mImSear;
    @BindView(R.id.rg_search)
    EditText mEtSearch;
    @BindView(R.id.rg_search_clear)
    ImageView mRgSearchClear;

    @BindView(R.id.rg_banner)
    Banner mRgBanner;
    private ProvinceCardadapter mCardadapter;
    /**
     * Province data shared by reference with mCardadapter and scanned by the search.
     */
    private ArrayList<ShopCardBean.DataBean> mLists;
    /**
     * Search results; cleared and refilled in place on each edit, and indexed by the search
     * adapter's click position.
     */
    private ArrayList<ShopCardBean.DataBean.CardsBean> mDataBeans;
    private String mSearchText;
    private ProvincSearchadapter mProvincSearch;
    private static final String TAG = "RechargeCardActivity";
    private String mCardIconUrl;
    /**
     * The search scan also writes each checked card name here, so after a search it holds the last
     * name scanned.
     */
    private String mCardName;
    private String mBarChartImageUrl;
    private int mApplySceneNumber;
    private int mSettingId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_card;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected RechargeCardModel initModel() {
        return new RechargeCardModel();
    }

    @Override
    protected void initData() {
        // Both answers come back to onResponse, which picks the result type by the first argument,
        // 15 or 38.
        mPresenter.getData(15, Type.PRECHARGE_CARDTYPE);
        mPresenter.getData(38, 1, 3, 1);
    }

    /**
     * Last province list received with code 200; its items are also appended to mLists.
     */
    private List<ShopCardBean.DataBean> mData;

    @Override
    protected void initView() {

        // mLists must exist before the adapter is built, since the adapter keeps this very list
        // and later addAll calls reach it through notifyDataSetChanged.
        mLists = new ArrayList<>();
        mrRl_shop.setLayoutManager(new LinearLayoutManager(this));
        mCardadapter = new ProvinceCardadapter(this, mLists);
        mrRl_shop.setAdapter(mCardadapter);
        mCardadapter.notifyDataSetChanged();

////////////////////////////////搜索相关/////////////////////////////////
        mDataBeans = new ArrayList<>();
        // mDataBeans is handed to the search adapter; the search code clears and fills this same
        // list and then notifies that adapter.
        search_ry.setLayoutManager(new LinearLayoutManager(this));
        mProvincSearch = new ProvincSearchadapter(this, mDataBeans);
        search_ry.setAdapter(mProvincSearch);

        // One Intent reused for every search-result click; its extras are overwritten each time.
        Intent intent1 = new Intent(this, RechargeDetailActviity.class);

        mProvincSearch.setOnItemClickListener(new ProvincSearchadapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, int type) {
                // pos is a position in the filtered results, so it indexes mDataBeans rather than
                // any province's cards.
                ShopCardBean.DataBean.CardsBean cardsBean = mDataBeans.get(pos);
                mBarChartImageUrl = cardsBean.getBarChartImageUrl();
                mCardIconUrl = cardsBean.getCardIconUrl();
                mCardName = cardsBean.getCardName();
                mApplySceneNumber = cardsBean.getApplySceneNumber();
                mSettingId = cardsBean.getSettingId();
                intent1.putExtra("cardname", mCardName);
                intent1.putExtra("imageURl", mBarChartImageUrl);
                intent1.putExtra("applynumber", mApplySceneNumber);
                Log.d(TAG, "mSettingId: "+mSettingId);
                intent1.putExtra("settingId", mSettingId);
                intent1.putExtra("cardiconURl", mCardIconUrl);
                intent1.putExtra("type", 2);
                startActivity(intent1);
            }
        });
        ////////////////////////////////搜索相关/////////////////////////////////
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.rl_search));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                mEtSearch.setCursorVisible(true);
            }

            @Override
            public void onSoftKeyboardClosed() {
                mEtSearch.setCursorVisible(false);
            }
        });

    }

    @Override
    public void onResponse(int request, Object[] t) {
        switch (request) {
            case 15: {
                // The cast relies on request 15 always answering with a ShopCardBean.
                ShopCardBean shopCardBean = (ShopCardBean) t[0];
                Log.d(TAG, "onResponse: " + shopCardBean.getCode());

                if (shopCardBean.getCode() == 200) {
                    mData = shopCardBean.getData();
                    // Appends rather than replaces: a second code-200 answer would add its
                    // provinces after the first set.
                    mLists.addAll(mData);
                    mCardadapter.notifyDataSetChanged();
                    // Search listeners are installed only after data arrives, and the text watcher
                    // only when mLists is non-empty, so with no provinces typing filters nothing.
                    search();
                }
                break;
            }
            case 38: {

                Travel_BannerBean bannerBean = (Travel_BannerBean) t[0];
                // Other codes or a null body leave the banner unset.
                if (bannerBean != null && bannerBean.getCode() == 200) {
                    List<Travel_BannerBean.DataBean> data = bannerBean.getData();
                    initBanner(data);
                    Log.d(TAG, "BANNER==================: " + data.size());
                }

                break;
            }

        }


    }

    /**
     * 搜索
     */
    private void search() {
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter closes the keyboard, so one press closes it once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // There is no action check here, so both the key-down and the key-up of delete
                // reach this block.
                if (keyCode == KeyEvent.KEYCODE_DEL) {   // 判断是否是删除键
                    // mSearchText holds the last text seen by afterTextChanged. An empty value on delete
                    // resets the screen to the full province list.
                    if (mSearchText == null || mSearchText.length() == 0) {
                        mEtSearch.setText("");
                        mDataBeans.clear();
                        search_ry.setVisibility(View.GONE);
                        mRefreshlayout.setVisibility(View.VISIBLE);
                    } else {
                        mProvincSearch.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the key to the EditText, so Enter and delete still edit
                // the text normally.
                return false;
            }

        });

        if(mLists!=null&&mLists.size()!=0){
            mEtSearch.addTextChangedListener(new TextWatcher() {
            // 正在编辑
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //编辑前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            //编辑结束
            @Override
            public void afterTextChanged(Editable editable) {
                mEtSearch.setCursorVisible(true);
                Log.d(TAG, "afterTextChanged: "+mCardName);

                // Stored for the delete-key handler above, which reads it to decide whether the
                // box is empty.
                mSearchText = editable.toString();
                // Empty text does nothing here; going back to the province list is left to the
                // delete key and the clear button.
                if (editable.length() != 0) {
                    mDataBeans.clear();
                    mProvincSearch.notifyDataSetChanged();
                    mRefreshlayout.setVisibility(View.GONE);
                    search_ry.setVisibility(View.VISIBLE);
                    mRgSearchClear.setVisibility(View.VISIBLE);
                    // Scans every card of every province in list order, so results keep province
                    // order and a card listed under two provinces appears twice.
                    for (int i = 0; i < mLists.size(); i++) {
                        ShopCardBean.DataBean dataBean = mLists.get(i);
                        List<ShopCardBean.DataBean.CardsBean> cards = dataBean.getCards();
                        for (int j = 0; j < cards.size(); j++) {
                            ShopCardBean.DataBean.CardsBean CardBean = cards.get(j);
                            mCardName = CardBean.getCardName();
                            // indexOf is a case-sensitive substring test: typing Card matches Gift
                            // Card but not giftcard.
                            if (mCardName.indexOf(mSearchText) != -1) {
                                mDataBeans.add(CardBean);
                                mProvincSearch.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        }




    }

    private void initBanner(List<Travel_BannerBean.DataBean> data) {
        // The banner data objects themselves serve as the images; the loader below casts each one
        // back to read its URL.
        mRgBanner.setImages(data);
        mRgBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Travel_BannerBean.DataBean dataBean = (Travel_BannerBean.DataBean) path;
                Log.d(TAG, "displayImage: " + dataBean.getImgUrl());
                Glide.with(RechargeCardActivity.this).load(dataBean.getImgUrl()).into(imageView);
            }
        }).start();
    }

    @Override
    public void onError(String message) {
        Log.d(TAG, "onError: " + message);
    }

    @OnClick({R.id.shopcar_icon, R.id.close_an_account, R.id.bottom_layout, R.id.rg_finsh, R.id.rg_share, R.id.rg_search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rg_finsh:
                finish();
                break;
            case R.id.close_an_account:

                // This reads the card list and total that the province adapter keeps as cards are
                // added and removed.
                ArrayList<ShopCardBean.DataBean.CardsBean> mCardsBeans = mCardadapter.mCardsBeans;
                DecimalFormat format = new DecimalFormat("0.00");
                Double num = mCardadapter.num;
                // Example: a cart total of 150.5 gives s = 150.50.
                String s = format.format(num);
                // removeDuplicate edits the list in place and returns it, so it is given a copy and
                // the adapter's list stays as it is.
                ArrayList<ShopCardBean.DataBean.CardsBean> beans = removeDuplicate(new ArrayList<>(mCardsBeans));
                // Logs every cart entry, duplicates included, unlike beans.
                for (int i = 0; i < mCardsBeans.size(); i++) {
                    ShopCardBean.DataBean.CardsBean CardBean = mCardsBeans.get(i);
                    Log.d(TAG, "onClick: " + CardBean.getSettingId());
                }

                Intent intent = new Intent(this, Submit_OrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("numprice", s);
                // putParcelableArrayList takes only Parcelable elements, so CardsBean implements
                // Parcelable; the deduplicated list travels with the total as a string.
                bundle.putParcelableArrayList("addedlist", beans);
                intent.putExtras(bundle);
                startActivity(intent);


                break;
            case R.id.rg_search_clear:
                // Setting empty text fires afterTextChanged with an empty value, which changes
                // nothing, so the results and visibility are reset by hand below.
                mEtSearch.setText("");
                mDataBeans.clear();
                closeInputMethod(mEtSearch);
                search_ry.setVisibility(View.GONE);
                mRefreshlayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rg_share:

                break;
        }
    }

    /**
     * Deduplicates in place by equals, keeping the first occurrence of each value. j runs down
     * from the end so a removal never shifts an index still to be checked. Example: [A, B, A, C,
     * B] loses the A at index 2 and the B at index 4, leaving [A, B, C]. An empty or one-item list
     * is returned as is.
     */
    public static ArrayList<ShopCardBean.DataBean.CardsBean> removeDuplicate(ArrayList<ShopCardBean.DataBean.CardsBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }
}
