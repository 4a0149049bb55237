/*
 * Shows one news article with its comments, likes, favourite, share and dislike actions. initView
 * reads the article id from the intent and asks the presenter for the detail (request 48), the
 * first comment page (100) and, for a logged-in user, the dislike options (118). Every reply comes
 * back through onResponse, which switches on the request code, updates the shared fields (like
 * state and count, collect state, comment list and paging counters) and redraws the matching
 * views. Clicks in onViewClicked and in the comment adapter send further requests whose replies
 * flip those same fields. onResponse installs the refresh, load-more and web progress listeners
 * after the replies it handles.
 */
package com.calbenia.citywindow.home.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.calbenia.adapter.listener.EasyOnItemChildClickListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.info.model.HomeInfoModel;
import com.calbenia.citywindow.home.news.bean.HomeDetailBean;
import com.calbenia.citywindow.local_utils.AnimationUtil;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SoftKeyboardStateHelper;
import com.calbenia.citywindow.local_utils.bzz.SystemUtils;
import com.calbenia.citywindow.local_utils.webviewutils.MJavascriptInterface;
import com.calbenia.citywindow.local_utils.webviewutils.MyWebViewClient;
import com.calbenia.citywindow.local_utils.webviewutils.StringUtils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.news.channel.bean.EmptyResponse;
import com.calbenia.citywindow.news.detail.adapter.CommentAdapter;
import com.calbenia.citywindow.news.detail.bean.CommentListBean;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;
import com.calbenia.citywindow.news.detail.view.CommentDetailActivity;
import com.calbenia.citywindow.news.detail.view.DislikeDialog;
import com.calbenia.common.utils.KeyboardStateObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic arguments tie this screen to NetPresenter and HomeInfoModel, the types that
 * initPresenter and initModel create.
 */
public class NewsHome_DetailsActivty extends MVPActivity<NetPresenter, HomeInfoModel> {

    private static final String TAG = "NewsHome_DetailsActivty";

    /**
     * Article id from the intent extra "newsid", or null if the extra is absent. It goes with
     * nearly every request and into the "android" JavaScript interface.
     */
    private String mNewsid;

    @BindView(R.id.newsshare_btn)
    ImageView newsshareBtn;
    @BindView(R.id.news_star)
    ImageView newsStar;
    @BindView(R.id.news_good)
    ImageView newsGood;
    @BindView(R.id.news_nestscroll)
    NestedScrollView news_nestscroll;
    @BindView(R.id.tool_dt)
    Toolbar toolDt;
    @BindView(R.id.news_finsh)
    TextView newsFinsh;
    @BindView(R.id.im_news_good)
    ImageView imNewsGood;
    @BindView(R.id.im_news_dislike)
    ImageView imNewsDislike;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.im_news_comment)
    ImageView imNewsComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Like button background; clicks on it are handled exactly like clicks on im_news_good.
     */
    @BindView(R.id.rl_backgood)
    RelativeLayout rlBackgood;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;//没有评论
    @BindView(R.id.recycle_comment)
    RecyclerView rcvComment;
    @BindView(R.id.edit_conment)
    EditText edit_conment;//评论文本框
    /**
     * Comment input bar. Every place that shows it hides bottomLl, and every place that hides it
     * shows bottomLl, so only one of the two bars is visible at a time.
     */
    @BindView(R.id.every_day_show)
    LinearLayout every_day_show;//显示软键盘  最外层
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;//底部评论等按钮 外层
    @BindView(R.id.im_news_wxchat)
    ImageView imNewsWxchat;
    @BindView(R.id.im_news_friend_circle)
    ImageView imNewsFriendCircle;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Looked up with findViewById in initView rather than bound, so it must be assigned before
     * initWebView uses it.
     */
    WebView web_news;
    /**
     * Comment-count badge on the bottom bar. Case 48 shows it only for a positive count.
     */
    @BindView(R.id.tv_bottom_comment_count)
    TextView tvBottomCommentCount;

    /**
     * H5 page URL taken from each successful detail reply. Pull to refresh loads it again.
     */
    private String mContentH5Url;
    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected HomeInfoModel initModel() {
        return new HomeInfoModel();
    }

    private void initCollect() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_home__details_activty;
    }

    int state;
    private int mState;
    private int show;
    /**
     * Favourite state, where 1 means collected. The toggle swaps 1 and 2, so any other value
     * counts as not collected and becomes 1 after the next successful toggle.
     */
    private int isCollect;
    /**
     * Like count shown in tvGoodNum. Case 116 moves it by one on each successful toggle, and it is
     * not re-read from the server.
     */
    private int newsLikeCount;
    /**
     * 1 means liked. A click asks for the opposite state, and case 116 applies the same flip once
     * the server accepts it.
     */
    private int mNewsLikeState;

    /**
     * Null until a detail reply succeeds. Until then, share clicks build a map that holds only the
     * activity.
     */
    private HomeDetailBean.DataBean mData;//详情数据

    /**
     * The id and web view are set up before any request goes out. mUserdbId2 is read before
     * requests 48 and 100 so that a logged-in user's id goes with them; for a guest it stays at
     * its default of 0.
     */
    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        web_news = (WebView) findViewById(R.id.web_news);
        Intent intent = getIntent();
        mNewsid = intent.getStringExtra("newsid");
        // Runs after mNewsid is read from the intent, so the "android" interface gets the id.
        // mStrings1 is still null here; "imagelistener" is registered again in onResponse once
        // the image list is known.
        initWebView();
        intent.getIntExtra("moudle", 1);
        Log.e(TAG, "initView: " + mNewsid);
        AppUtils.getInstance(this);
        if (AppUtils.checkIsLogin()) {
            mUserdbId2 = UserDBManager.getInstance(this).getUser().getUserId();
        }

        mPresenter.getData(48, mNewsid, mUserdbId2);
        initComment();
        // Swaps the bottom action bar for the comment input bar while the soft keyboard is up.
        // Hiding the keyboard clears the draft, so a half-typed comment is dropped.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                every_day_show.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.GONE);
                bottomLl.setAnimation(AnimationUtil.moveToViewBottom());

                every_day_show.setAnimation(AnimationUtil.moveToViewLocation());
            }

            @Override
            public void onKeyboardHide() {
                edit_conment.setText("");
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                bottomLl.setAnimation(AnimationUtil.moveToViewLocation());
            }
        });
        // Runs after request 48 is sent. It only prefetches when the user is logged in.
        preData();
    }

    private void initKeyBoard() {
        SoftKeyboardStateHelper softKeyboardStateHelper =
                new SoftKeyboardStateHelper(findViewById(R.id.rl_news));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
//                实现打开软键盘的操作
                every_day_show.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.GONE);
                bottomLl.setAnimation(AnimationUtil.moveToViewBottom());

                every_day_show.setAnimation(AnimationUtil.moveToViewLocation());
            }

            @Override
            public void onSoftKeyboardClosed() {
//                实现关闭软键盘的操作
                edit_conment.setText("");
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                bottomLl.setAnimation(AnimationUtil.moveToViewLocation());
            }
        });
    }

    /**
     * 1-based comment page last requested. Refresh and onNewIntent reset it to 1, and load more
     * advances it.
     */
    private int pageNo = 1;

    /**
     * User id is assigned only here in initView. If the user was not logged in at that point, it
     * stays 0 for the life of this screen.
     */
    private long mUserdbId2;

    /**
     * List shared with commentAdapter. Positions passed to the child click handler index into it,
     * and like_index refers to it.
     */
    List<CommentListBean.DataBean.PageDataBean> mCommentList = new ArrayList<>();
    private CommentAdapter commentAdapter;

    /**
     * Requests comment page 1 with 10 per page and binds the RecyclerView to mCommentList. Child
     * clicks are routed by the id of the tapped view.
     */
    private void initComment() {
        mPresenter.getData(100, mNewsid,
                pageNo,10,mUserdbId2);
        rcvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new CommentAdapter(NewsHome_DetailsActivty.this, R.layout.item_news_comment_layout, mCommentList);
        rcvComment.setAdapter(commentAdapter);
        commentAdapter.setEasyOnItemChildClickListener(new EasyOnItemChildClickListener() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_comment_like:
                        if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                            // The position is kept because the like reply does not carry it; a
                            // second tap before the reply overwrites it. An isSupport of 0 means
                            // not yet liked, so request 102 likes the comment and 103 removes the
                            // like.
                            like_index = position;
                            if (mCommentList.get(position).getIsSupport() == 0) {
                                mPresenter.getData(102, mNewsid,
                                        mCommentList.get(position).getF_Id(), mUserdbId2);
                            } else {
                                mPresenter.getData(103, mNewsid,
                                        mCommentList.get(position).getF_Id(), mUserdbId2);
                            }
                        }

                        break;

                    case R.id.tv_reply_count:
                    case R.id.layout_evaluate_contentView:
                        if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                            Intent intent = new Intent(NewsHome_DetailsActivty.this, CommentDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ArticleId", mNewsid);
                            if (mCommentList.get(position) != null) {
                                // The whole comment bean goes under the key "CommentId", so the
                                // detail screen receives the comment's content and not only an id.
                                bundle.putSerializable("CommentId", mCommentList.get(position));
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_delete_self_comment:
                        remove_index = position;
                        // The reply to 104 reloads page 1 of the list rather than removing this
                        // row locally.
                        mPresenter.getData(104, mNewsid,
                                mCommentList.get(position).getF_Id(),
                                mUserdbId2);
                        break;

                }
            }

        });

    }

    /**
     * -1 until the first like tap. Case 102/103 reads it as an index into mCommentList.
     */
    private int like_index = -1;
    private int remove_index = -1;


    /**
     * Registers two JavaScript bridges, "imagelistener" built from the image URL array and
     * "android" built from the article id. It then shows a blank page until the detail reply
     * supplies the real URL.
     */
    private void initWebView() {
        web_news.addJavascriptInterface(new MJavascriptInterface(this,mStrings1), "imagelistener");
        web_news.addJavascriptInterface(new MJavascriptInterface(this, mNewsid), "android");
        web_news.setWebViewClient(new MyWebViewClient());
        web_news.loadUrl("about:blank");
    }


    private static final int ERROR_CODE404 = 404;
    private static final int ERROR_CODE500 = 500;

    /**
     * data[0] holds the parsed reply, and each branch casts it to the bean type its request
     * returns. A respCode of 200 means success throughout.
     */
    @Override
    public void onResponse(int requestCode, Object[] data) {
        switch (requestCode) {
            case 48://资讯详情
                HomeDetailBean bean = (HomeDetailBean) data[0];
                Log.d(TAG, "onResponse: " + (bean == null ? "null" : bean.getRespCode()));
                // bean is tested for null before it is dereferenced; a null reply shows no message.
                if (bean != null && bean.getRespCode() == 200) {
                    mData = bean.getData();
                    // Image URLs are extracted from the article HTML, and a new "imagelistener"
                    // object is registered under the same name. WebView exposes injected objects
                    // to page scripts only from the next page load, which initDetailData starts
                    // two lines below.
                    mStrings1 = StringUtils.returnImageUrlsFromHtml(mData.getContent());
                    web_news.addJavascriptInterface(new MJavascriptInterface(this, mStrings1), "imagelistener");
                    Log.d(TAG, "mImageUrls: " + mData.getShareContentUrl());
                    mContentH5Url = mData.getContentH5Url();
                    initDetailData(mContentH5Url);
                    newsLikeCount = mData.getLikeCount();
                    mNewsLikeState = mData.getIsLike();
                    //评论数显示
                    int commentCount = mData.getCommentCount();
                    // Zero or a negative count hides the badge and clears its text.
                    if (commentCount>0){
                        tvBottomCommentCount.setVisibility(View.VISIBLE);
                        tvBottomCommentCount.setText(String.valueOf(mData.getCommentCount()));
                    }else {
                        tvBottomCommentCount.setText("");
                        tvBottomCommentCount.setVisibility(View.GONE);
                    }
                    isCollect = mData.getIsCollect();
                    // Only 1 shows the filled star. No toast is shown here, unlike in
                    // showNewsCollect.
                    newsStar.setImageResource(isCollect == 1 ? R.drawable.news_select_star : R.drawable.news_star);
//                    初始化点赞状态
                    showLikeNews(mNewsLikeState);
                } else if (bean != null) {
                    showShortToast(bean.getRespMessage());
                }
                break;

            // Same as 48, but it finishes through showNewsCollect, which also shows a favourite
            // toast. Nothing in this class sends request 51.
            case 51:
                bean = (HomeDetailBean) data[0];
                Log.d(TAG, "onResponse: " + bean.getRespCode());
                if (bean.getRespCode() == 200 && bean != null) {
                    mData = bean.getData();
                    mStrings1 = StringUtils.returnImageUrlsFromHtml(mData.getContent());
                    Log.d(TAG, "mImageUrls: " + mImageUrls);
                    mContentH5Url = mData.getContentH5Url();
                    initDetailData(mContentH5Url);
                    newsLikeCount = mData.getLikeCount();
                    mNewsLikeState = mData.getIsLike();
//                    初始化点赞状态
                    showLikeNews(mNewsLikeState);
                    //评论数显示
                    int commentCount = mData.getCommentCount();
                    if (commentCount>0){
                        tvBottomCommentCount.setVisibility(View.VISIBLE);
                        tvBottomCommentCount.setText(String.valueOf(mData.getCommentCount()));
                    }else {
                        tvBottomCommentCount.setText("");
                        tvBottomCommentCount.setVisibility(View.GONE);
                    }
                    isCollect = mData.getIsCollect();
                    showNewsCollect();
                } else {
                    showShortToast(bean.getRespMessage());
                }
                break;
            case 100://评论列表:
                // A null reply, a non-200 code or an empty page all show the "no comment" text and
                // hide the RecyclerView. This happens even when earlier pages are already in the
                // list, and loadDataStatus is left unchanged.
                CommentListBean commentListBean= (CommentListBean) data[0];
               if(commentListBean==null){
                   tvNoComment.setVisibility(View.VISIBLE);
                   rcvComment.setVisibility(View.GONE);
               } else if(commentListBean.getRespCode()!=200){
                   tvNoComment.setVisibility(View.VISIBLE);
                   rcvComment.setVisibility(View.GONE);
               }else {
                   CommentListBean.DataBean data1 = commentListBean.getData();
                   if(data1==null||data1.getPageData()==null|| data1.getPageData().size()==0){
                       tvNoComment.setVisibility(View.VISIBLE);
                       rcvComment.setVisibility(View.GONE);
                   }else {
                       tvNoComment.setVisibility(View.GONE);
                       rcvComment.setVisibility(View.VISIBLE);

                       // TotalNumber counts the comments; at 10 a page, 25 comments make 3 pages.
                       totalPageNumber=(data1.getTotalNumber() + 9) / 10;
                       List<CommentListBean.DataBean.PageDataBean> pageData = data1.getPageData();
                        // Status 0 replaces the list with this page. Status 1 appends the page and
                        // then resets to 0, so only one reply is merged as a load more; for
                        // example, 10 rows plus a second page of 10 gives 20.
                        if (loadDataStatus == 0) {
                            mCommentList.clear();
                            mCommentList.addAll(pageData);
                            commentAdapter.setDatas(mCommentList);
                        }else {
                            mCommentList.addAll(pageData);
                            commentAdapter.setDatasWithoutNotify(mCommentList);
                            commentAdapter.notifyDataSetChanged();
                            loadDataStatus = 0;
                        }

                   }
               }
                break;
            case 102:
                //评论点赞
            case 103:
                //评论取消点赞
                EmptyResponse emptyResponse = (EmptyResponse) data[0];
                // On failure nothing changes locally. On success the row at like_index flips
                // between 0 and 1 and SuppertNum moves by one: a row with isSupport 0 and 4 likes
                // becomes isSupport 1 with 5. The flip reads the row's current isSupport, not the
                // request code.
                if (emptyResponse == null || 200 != emptyResponse.getRespCode()) break;
                if (mCommentList.get(like_index).getIsSupport() == 0) {
                    mCommentList.get(like_index).setIsSupport(1);//点赞
                    mCommentList.get(like_index).SuppertNum++;

                } else {
                    mCommentList.get(like_index).setIsSupport(0);//取消点赞
                    mCommentList.get(like_index).SuppertNum--;

                }
                // Notifies only the changed position and passes "flush" as the payload, instead of
                // rebinding the whole list.
                commentAdapter.notifyItemChanged(like_index, "flush");
                break;
            case 104:
                //评论删除
                emptyResponse = (EmptyResponse) data[0];
                if (emptyResponse == null || emptyResponse.getRespCode() != 200) {
                    if (emptyResponse == null) {
                        showShortToast("删除失败");
                    } else {
                        showShortToast(emptyResponse.getRespMessage());
                    }

                } else {

                    showLongToast("删除成功");
                    // Status 0 makes the reloaded page 1 replace the list.
                    loadDataStatus = 0;
                    mPresenter.getData(100, mNewsid,
                            1,10,mUserdbId2);
                }
                break;
            case 105:
                //评论提交
                emptyResponse = (EmptyResponse) data[0];
                // The draft is cleared whether or not the submit succeeded.
                edit_conment.setText("");
                if (emptyResponse == null || emptyResponse.getRespCode() != 200) {
                    // A null reply or a null message falls back to the fixed failure text.
                    showLongToast((emptyResponse == null || emptyResponse.getRespMessage() == null) ? "评价提交失败" : emptyResponse.getRespMessage());
                } else { //刷新评论
                    showLongToast("评价成功");
                    loadDataStatus = 0;
                    mPresenter.getData(100, mNewsid,
                            1,10,mUserdbId2);
                }
                break;
            case 116:
                //点赞资讯
                emptyResponse = (EmptyResponse) data[0];
                if (emptyResponse == null || emptyResponse.getRespCode() != 200) {
                    showLongToast((emptyResponse == null || emptyResponse.getRespMessage() == null) ? "点赞失败" : emptyResponse.getRespMessage());
                } else {
                    // The like state alternates between 1 and 2. For example, state 2 with count 5
                    // becomes state 1 with count 6, and a starting value of 0 also becomes 1 and
                    // adds one.
                    mNewsLikeState = mNewsLikeState == 1 ? 2 : 1;
                    if (mNewsLikeState == 1) {
                        newsLikeCount++;
                    } else {
                        newsLikeCount--;
                    }
                    showLikeNews(mNewsLikeState);

                }
                break;
            case 117:
                emptyResponse = (EmptyResponse) data[0];
                if (emptyResponse == null || emptyResponse.getRespCode() != 200) {
                    showLongToast((emptyResponse == null || emptyResponse.getRespMessage() == null) ? "收藏失败" : emptyResponse.getRespMessage());
                } else {
                    // Same flip as the like state, followed by a redraw that always shows a toast.
                    isCollect = isCollect == 1 ? 2 : 1;
                    showNewsCollect();
                }
                break;
            case 118:
                NewsDislike dislikeBean = (NewsDislike) data[0];
                if (dislikeBean != null && dislikeBean.getRespCode() == 200) {
                    // While preData's prefetch is pending, the options are only cached and the
                    // method returns before smartlistener. A later dislike tap then opens the
                    // dialog from this cache. A failed prefetch caches nothing, so the tap
                    // requests the options again.
                    if (isPreDislikeData) {
                        preNewsDislike = dislikeBean;
                        return;
                    } else {
                        showDislikeDialog(dislikeBean);
                    }
                }

                break;
            case 119:
                //屏蔽内容
            case 120:
                //取消屏蔽内容
                emptyResponse = (EmptyResponse) data[0];
                // Shield and unshield replies only show a toast; no field changes.
                if (emptyResponse == null || emptyResponse.getRespCode() != 200) {
                    if (emptyResponse == null) {
                        showLongToast(requestCode == 119 ? "屏蔽失败" : "撤销失败");
                    } else {
                        showLongToast(emptyResponse.getRespMessage());
                    }
                } else {
                    showLongToast(requestCode == 119 ? "屏蔽成功" : "取消屏蔽");
                }
                break;
            case 121:
                //举报内容
            case 128:
                //取消举报内容
                emptyResponse = (EmptyResponse) data[0];
                if (emptyResponse == null || emptyResponse.getRespCode() != 200) {
                    if (emptyResponse == null) {
                        showLongToast(requestCode == 121 ? "举报失败" : "撤销失败");
                    } else {
                        showLongToast(emptyResponse.getRespMessage());
                    }
                } else {
                    showLongToast(requestCode == 121 ? "举报成功" : "撤销举报");
                }
                break;
        }
        // Called at the end of every branch except a prefetched dislike reply. Each call sets the
        // three listeners again, and this class sets none of them before the first reply.
        smartlistener();

    }

    /**
     * Image URLs from the article HTML. Null until a detail reply succeeds, which is the value
     * initWebView passes.
     */
    private String[] mStrings1;
    private String[] mImageUrls;
    private List<String> mStrings;

    /**
     * A dislike choice sends 119 to shield or 120 to undo, with only the flag the dialog supplies.
     * A report choice sends 121 or 128 with the article id plus the report order and id of the
     * chosen item. The replies only show toasts.
     */
    private void showDislikeDialog(NewsDislike dislikeBean) {
        DislikeDialog dialog = new DislikeDialog(this);
        dialog.setDislikeNewsListener((dislike, newsFlag) -> {
            mPresenter.getData(dislike ?119:120, newsFlag);
        });
        dialog.setOnReportNewsListener((report, reportParam) -> {
            mPresenter.getData(report ? 121:128,mNewsid, reportParam.getReportOrder(),reportParam.getReportId());
        });
        dialog.setData(dislikeBean.getData());
        dialog.show();
    }

    /**
     * True only between preData's request and its reply, unless a dislike tap clears it first so
     * that the reply opens the dialog.
     */
    boolean isPreDislikeData;
    NewsDislike preNewsDislike;
    private NewsDislike mNewsDislike;

    /**
     * Guests skip the prefetch. Their dislike tap goes through checkIsLoginAndJump first.
     */
    private void preData() {
        if (AppUtils.checkIsLogin()) {
            isPreDislikeData = true;
            mPresenter.getData(118, mNewsid);
        }
    }

    /**
     * Only a "refresh" extra of true does anything. It reloads comment page 1 with replace
     * semantics, and the new intent's "newsid" is not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean refresh = intent.getBooleanExtra("refresh", false);
        if (refresh) {
            pageNo = 1;
            loadDataStatus = 0;
            mPresenter.getData(100, mNewsid,
                    pageNo,10,mUserdbId2);

        }
    }

    /**
     * Set to 1 by load more. It returns to 0 once an appended page is merged, or on any refresh
     * path.
     */
    private int loadDataStatus = 0;

    /**
     * Refresh reloads the web page and comment page 1, then ends the refresh and load-more
     * animations at once without waiting for the reply.
     */
    private void smartlistener() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDataStatus = 0;//0代表刷新数据操作
                web_news.loadUrl(mContentH5Url);
                progress_bar.setVisibility(View.VISIBLE);
                pageNo = 1;
                mPresenter.getData(100, mNewsid,
                        pageNo, 10, mUserdbId2);
                smart.finishRefresh();
                smart.finishLoadMore();
            }
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            loadDataStatus = 1;//1代表加载数据操作
            // Load more moves pageNo forward, requests that page if it exists and ends the
            // animation. loadDataStatus 1 lasts until the next comment reply comes in.
            pageNo++;
            // Worked example: with 25 comments totalPageNumber is 3. Going from pageNo 2 to 3
            // requests page 3 and then marks no more data. If totalPageNumber is still 0, no
            // request is sent and load more ends at once.
            if (pageNo <= totalPageNumber) {
                mPresenter.getData(100, mNewsid,
                        pageNo, 10, mUserdbId2);
            }
            if (pageNo >= totalPageNumber) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smart.finishLoadMore();
            }
        });
        // The progress bar tracks page loading and is hidden at 100. Refresh makes it visible
        // again.
        web_news.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                Logger.i("-------------------------newProgress:" + newProgress);
                if (progress_bar == null) return;
                progress_bar.setProgress(newProgress);
                if (newProgress == 100) {
                    progress_bar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }


    /**
     * Loads the article page into the web view; called from both detail reply branches.
     */
    private void initDetailData(String url) {
        Log.d(TAG, "initDetailData: " + url);
        web_news.loadUrl(url);
    }

    /**
     * Errors that arrive here are only logged. No view or field changes, so the previous like,
     * favourite and comment state stays on screen.
     */
    @Override
    public void onError(String message) {
        LogUtil.e("首页新闻详情", message);

    }

    /**
     * The share map is built on every click, even for buttons that do not share. The share URL
     * gets "&form=3" appended to it exactly as written.
     */
    @OnClick({R.id.im_news_comment, R.id.im_news_good, R.id.im_news_dislike, R.id.im_news_wxchat,
            R.id.im_news_friend_circle, R.id.news_star, R.id.news_finsh, R.id.tv_comment, 2131298323, 2131298339,
            R.id.rl_backgood, R.id.newsshare_btn, R.id.rl_news})
    public void onViewClicked(View view) {
        Map map = new HashMap<>();
        map.put("activity", NewsHome_DetailsActivty.this);
        if (mData != null) {
            map.put("title", mData.getShareTitle());//标题
            map.put("photoUrl", mData.getShareImageUrl());
            map.put("addressUrl", mData.getShareContentUrl() + "&form=3");
            map.put("des", mData.getShareContent());
        }
//        给分享设置信息
        switch (view.getId()) {
//            返回
            case R.id.news_finsh:
                finish();
                break;
//  打开评论内容
            case R.id.im_news_comment:
                // For a logged-in user this only scrolls to the bottom, where the comment list
                // sits; no request is sent.
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    news_nestscroll.fullScroll(View.FOCUS_DOWN);
                }
                break;
//            点赞
            case R.id.rl_backgood:
            case R.id.im_news_good:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    // Sends the desired new state: 2 when already liked, otherwise 1. The local
                    // state changes only when case 116 succeeds.
                    mPresenter.getData(116, mNewsid, mNewsLikeState == 1 ? 2 : 1);
                }
                break;
//            收藏
            case R.id.news_star:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    // Sends 2 when already collected, otherwise 1. The star changes only when case
                    // 117 succeeds.
                    mPresenter.getData(117, mNewsid,
                            isCollect == 1 ? 2 : 1);
                }
                break;
//            不喜欢
            case R.id.im_news_dislike:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    // Reuses the prefetched options if there are any. Otherwise it fetches them
                    // now with the prefetch flag cleared, so the reply opens the dialog.
                    if (preNewsDislike == null) {
                        isPreDislikeData = false;
                        mPresenter.getData(118, mNewsid);
                    } else {
                        showDislikeDialog(preNewsDislike);
                    }
                }
                break;
//            微信
            case R.id.im_news_wxchat:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    // Both WeChat targets check for the same installed package before opening the
                    // share.
                    if (!SystemUtils.isAppInstall(NewsHome_DetailsActivty.this, Type.WXPackage)) {
                        Toast.makeText(this, "请先安装微信客户端再分享", Toast.LENGTH_LONG).show();
                    } else {
                        DialogUtil.shredRequest(map, SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
//            朋友圈
            case R.id.im_news_friend_circle:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    if (!SystemUtils.isAppInstall(NewsHome_DetailsActivty.this, Type.WXPackage)) {
                        Toast.makeText(this, "请先安装微信客户端再分享", Toast.LENGTH_LONG).show();
                    } else {
                        DialogUtil.shredRequest(map, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
                break;
            //分享
            case R.id.newsshare_btn:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    DialogUtil.shareDialog(map);
                }
                break;
//            发表评论文字
            case R.id.tv_comment:
                if (AppUtils.getInstance(NewsHome_DetailsActivty.this).checkIsLoginAndJump()) {
                    edit_conment.setCursorVisible(true);
                    edit_conment.requestFocus();//获取焦点 光标出现
                    //打开键盘
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            InputMethodManager imm = (InputMethodManager)
                                    edit_conment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            every_day_show.setVisibility(View.VISIBLE);
                            bottomLl.setVisibility(View.GONE);
                            bottomLl.setAnimation(AnimationUtil.moveToViewBottom());

                            every_day_show.setAnimation(AnimationUtil.moveToViewLocation());
                        }
                    }, 500);


                }
                break;
            //发表评论按钮
            case R.id.tv_issue:
                //隐藏软键盘，EveryDayShow设为View.GONE,bottomll设为
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                bottomLl.setAnimation(AnimationUtil.moveToViewLocation());
                // The text is read here before the next line clears it. An empty draft is sent as
                // is, and no login check is made in this branch.
                mPresenter.getData(105, mNewsid, mUserdbId2, edit_conment.getText().toString());
                edit_conment.setText("");
                break;
            case R.id.rl_news:
                //隐藏软键盘，EveryDayShow设为View.GONE,bottomll设为
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                edit_conment.setText("");
                break;
        }
    }

    /**
     * 0 until a non-empty comment page arrives; recomputed from TotalNumber on each one.
     */
    private int totalPageNumber;

    /**
     * 是否取消点赞
     *
     * @param state
     */
    private void showLikeNews(int state) {
        if (state == 1) {
            rlBackgood.setBackgroundResource(R.drawable.news_select_rectangle);
            newsGood.setImageResource(R.drawable.news_select_goodsmall);
            imNewsGood.setImageResource(R.drawable.news_seclet_good);
            tvGoodNum.setTextColor(getResources().getColor(R.color.colorTheme));
            tvGoodNum.setText(String.valueOf(newsLikeCount));
        } else {
            rlBackgood.setBackgroundResource(R.drawable.news_not_select_rectangle);
            newsGood.setImageResource(R.drawable.news_goodsamll);
            imNewsGood.setImageResource(R.drawable.news_good);
            tvGoodNum.setTextColor(getResources().getColor(R.color.text_black));
            tvGoodNum.setText(String.valueOf(newsLikeCount));
        }
    }

    /**
     * Shows a toast for either outcome. Case 48 sets the star directly instead and shows no toast.
     */
    private void showNewsCollect() {
        if (isCollect == 1) {
            showLongToast("收藏成功");
            newsStar.setImageResource(R.drawable.news_select_star);
        } else {
            newsStar.setImageResource(R.drawable.news_star);
            showLongToast("取消收藏");
        }
    }

}
