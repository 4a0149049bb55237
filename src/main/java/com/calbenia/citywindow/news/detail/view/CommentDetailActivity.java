/*
 * Shows one comment with its paged reply list, and lets the user like or unlike the comment, reply
 * to it, and delete their own replies. All network work goes through the presenter under request
 * codes 102, 103, 113, 114 and 115, and each result comes back in onResponse under the same code.
 * The refresh and load-more listeners share the paging fields mPageNo, totalNumber and
 * loadDataStatus with the 113 response, which uses them to decide whether to replace or extend
 * replyList. Keyboard callbacks swap the bottom bar for the input panel and clear the draft when
 * the keyboard hides.
 */
package com.calbenia.citywindow.news.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.base_view.anti_view.CircleImageView;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.local_utils.AnimationUtil;
import com.calbenia.citywindow.local_utils.SoftKeyboardStateHelper;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.news.channel.bean.EmptyResponse;
import com.calbenia.citywindow.news.detail.adapter.CommentReplyAdapter;
import com.calbenia.citywindow.news.detail.bean.CommentListBean;
import com.calbenia.citywindow.news.detail.bean.CommentReplyBean;
import com.calbenia.citywindow.news.detail.bean.FullCommentReplyBean;
import com.calbenia.citywindow.news.detail.model.CommentDetailModel;
import com.calbenia.citywindow.util.image.ImageLoaders;
import com.calbenia.common.utils.KeyboardStateObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情页面
 */
public class CommentDetailActivity extends MVPActivity<NetPresenter, CommentDetailModel> {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.clyout_view)
    ConstraintLayout clyRootView;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.edit_conment)
    EditText edit_conment;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.every_day_show)
    LinearLayout every_day_show;
    @BindView(R.id.iv_evaluate_header)
    CircleImageView ivEvaluateHeader;
    @BindView(R.id.tv_comment_man)
    TextView tvCommentMan;
    @BindView(R.id.iv_comment_like)
    ImageView ivCommentLike;
    @BindView(R.id.tv_comment_like_count)
    TextView tvCommentLikeCount;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_reply_count)
    TextView tvReplyCount;
    @BindView(R.id.rcy_reply)
    RecyclerView rcyReply;
    @BindView(R.id.srl_reply)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.im_news_good)
    ImageView imNewsGood;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    private int mPageNo = 1;//分页使用
    private int totalNumber; //总页数
    private String articleId;   //新闻 id
    /**
     * The comment whose replies are shown; it is read from the launching intent and supplies the
     * comment id for every request.
     */
    private CommentListBean.DataBean.PageDataBean upMaster;
    private CommentReplyAdapter replyAdapter;
    List<CommentReplyBean.PageDataBean> replyList = new ArrayList<>();
    private long mUserdbId2;
    private int loadDataStatus = 0;  //记录数据加载状态 0 刷新  1加载更多
    private int likeStatus = 0;  //记录点赞状态 0 未点赞  1点了赞
    /**
     * Like count shown for the comment, seeded from upMaster and moved by one on each successful
     * like or unlike.
     */
    int suppertNum;
    /**
     * Cleared in onResponse for 102 and 103 and in onError, so a failed request does not leave the
     * like buttons locked.
     */
    private boolean likeRequesting = false;  //点赞请求进行中

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected CommentDetailModel initModel() {
        return new CommentDetailModel();
    }

    /**
     * Reads the article id and the serialized comment from the intent extras; if the intent or its
     * extras are missing it returns early, leaving articleId, upMaster and mUserdbId2 at their
     * defaults.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;
        articleId = bundle.getString("ArticleId");
        upMaster = (CommentListBean.DataBean.PageDataBean) bundle.getSerializable("CommentId");
        UserDBManager mUserDBManager = UserDBManager.
                getInstance(BaseApplication.getAppContext());
        // The user id comes from the local user store and is sent with every request as UserId.
        mUserdbId2 = mUserDBManager.getUser().getUserId();
    }

    @Override
    protected void initView() {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        initParams();
        // The header, count and both like icons are filled only when a comment was passed in; an
        // isSupport of 0 shows the unliked icon and any other value the liked one.
        if (upMaster != null) {
            ImageLoaders.displayImage(ivEvaluateHeader,upMaster.getHeadIcon());
            tvCommentMan.setText(upMaster.getNickName());
            tvEvaluateContent.setText(upMaster.getCommentContent());
            tvCommitTime.setText(upMaster.getAF_CreatorTime() == null ? "" : upMaster.getAF_CreatorTime());

            suppertNum = upMaster.getSuppertNum();
            tvCommentLikeCount.setText(String.valueOf(suppertNum));
            ivCommentLike.setImageResource(upMaster.getIsSupport() == 0 ?
                    R.drawable.news_goodsamll : R.drawable.news_select_goodsmall);
            imNewsGood.setImageResource(upMaster.getIsSupport() == 0 ?
                    R.drawable.news_goodsamll : R.drawable.news_select_goodsmall);
            likeStatus = upMaster.getIsSupport();
        }
        rcyReply.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created over replyList, the same list the 113 response fills.
        replyAdapter = new CommentReplyAdapter(this, R.layout.item_reply_comment, replyList);
        rcyReply.setAdapter(replyAdapter);
        // Only the delete view of a reply row triggers anything; that reply's answer id is sent as
        // the delete target.
        replyAdapter.setEasyOnItemChildClickListener((view, position) -> {
            if (view.getId() == R.id.tv_reply_delete_self_comment) {
                loadDataStatus = 0;//刷新数据
                //评论 \ 回复 删除
                mPresenter.getData(114, articleId,
                        replyList.get(position).getAnswerId(), mUserdbId2);
            }
        });

        setKeyboardStateListener();
        // Loads page 1 right away; later pages come from the load-more listener.
        mPresenter.getData(113, articleId, upMaster.getF_Id(), mUserdbId2, mPageNo);
        smartlistener();
    }

    /**
     * Wires pull-to-refresh and load-more to the same 113 request; both indicators are finished
     * right after the request is sent, not when the response arrives.
     */
    private void smartlistener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting loadDataStatus to 0 makes the 113 response clear replyList before
                // adding page 1, instead of appending a duplicate.
                loadDataStatus = 0;
                mPageNo = 1;
                mPresenter.getData(113, articleId, upMaster.getF_Id(),
                        mUserdbId2, mPageNo);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before the first 113 response totalNumber is still 0, so any load-more stops at
            // once; with 23 replies totalNumber is 3, and pages 2 and 3 are fetched.
            loadDataStatus = 1;
            mPageNo++;
            // Stops once mPageNo moves past the last page. mPageNo stays incremented even after
            // stopping.
            if (mPageNo > totalNumber) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mPresenter.getData(113, articleId, upMaster.getF_Id(),
                    mUserdbId2, mPageNo);
            smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * Performs the same panel swap as setKeyboardStateListener, driven by a keyboard detector
     * attached to the root view.
     */
    private void initKeyBoard() {
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.clyout_view));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                every_day_show.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.GONE);

                bottomLl.setAnimation(AnimationUtil.moveToViewBottom());
                every_day_show.setAnimation(AnimationUtil.moveToViewLocation());
            }

            @Override
            public void onSoftKeyboardClosed() {
                edit_conment.setText("");
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                bottomLl.setAnimation(AnimationUtil.moveToViewLocation());
            }

        });
    }

    @OnClick({R.id.clyout_view, R.id.tv_comment, R.id.im_news_good,
            R.id.iv_close, R.id.iv_comment_like, R.id.tv_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the background restores the bottom bar and hides the keyboard.
            case R.id.clyout_view:
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                break;
            case R.id.tv_issue:
                //回复评论
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                bottomLl.setAnimation(AnimationUtil.moveToViewLocation());
                // The reply targets the comment author: the same customer id fills both target
                // fields, and the text is taken from edit_conment as typed.
                mPresenter.getData(115, articleId,
                        upMaster.getF_Id(), mUserdbId2,
                        edit_conment.getText().toString(),
                        upMaster.getCommentCustomerId(),
                        upMaster.getCommentCustomerId());
                break;
            case R.id.iv_close:
                upPager();
                break;
            case R.id.tv_comment:
                // Focus is requested first; 500 ms later, on the main thread, the keyboard is
                // toggled and the bottom bar is swapped for the input panel.
                edit_conment.setCursorVisible(true);
                edit_conment.requestFocus();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) edit_conment
                                .getContext().
                                        getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        every_day_show.setVisibility(View.VISIBLE);
                        bottomLl.setVisibility(View.GONE);
                        bottomLl.setAnimation(AnimationUtil.moveToViewBottom());
                        every_day_show.setAnimation(AnimationUtil.moveToViewLocation());
                    }
                }, 500);
                break;
            case R.id.im_news_good:
            case R.id.iv_comment_like:
                // Taps on either like icon share one path; the current likeStatus picks 102 to
                // like or 103 to unlike.
                if(upMaster == null)
                    break;
                // A tap while a like request is pending is ignored.
                if(likeRequesting)
                    break;
                // Set before sending, so a second tap cannot fire a duplicate request until
                // onResponse or onError clears it.
                likeRequesting = true;
                if(likeStatus == 0)
                    mPresenter.getData(102, articleId, upMaster.getF_Id(), mUserdbId2);
                else
                    mPresenter.getData(103, articleId, upMaster.getF_Id(), mUserdbId2);
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] args) {
        EmptyResponse emptyResponse;
        switch (requestCode) {
            case 102://点赞
                // The flag is cleared before the null check, so an empty response still unlocks
                // the like buttons.
                likeRequesting = false;
                emptyResponse = (EmptyResponse) args[0];
                if (emptyResponse == null) {
                    return;
                }
                if (emptyResponse.getRespCode() == 200) {
                    likeStatus = 1;
                    Toast.makeText(BaseApplication.getAppContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                    ivCommentLike.setImageResource(R.drawable.news_select_goodsmall);
                    imNewsGood.setImageResource(R.drawable.news_select_goodsmall);
                    // The count is changed locally rather than reloaded, e.g. 5 becomes 6.
                    tvCommentLikeCount.setText(String.valueOf(++suppertNum));
                }
                break;
            case 103://取消点赞
                // Like case 102, the state is updated only when the response succeeds.
                likeRequesting = false;
                emptyResponse = (EmptyResponse) args[0];
                if (emptyResponse == null) {
                    return;
                }
                if (emptyResponse.getRespCode() == 200) {
                    likeStatus = 0;
                    tvCommentLikeCount.setText(String.valueOf(--suppertNum));
                    ivCommentLike.setImageResource(R.drawable.news_goodsamll);
                    imNewsGood.setImageResource(R.drawable.news_goodsamll);
                }
                break;
            case 113:
                FullCommentReplyBean fullCommentReplyBean = (FullCommentReplyBean) args[0];
                // Only a 200 response changes anything; a null bean or another code leaves the
                // list and page count as they were.
                if (fullCommentReplyBean != null && fullCommentReplyBean.getRespCode() == 200) {
                    // A successful reply-list load also clears the input box.
                    edit_conment.setText("");
                    CommentReplyBean commentReplyBean = fullCommentReplyBean.getData();
                    if (commentReplyBean == null)
                        return;
                    // Rounds the reply count up to whole pages of 10: 0 gives 0, 10 gives 1, 23
                    // gives 3.
                    totalNumber = (commentReplyBean.getTotalNumber() + 9) / 10;
                    // A loadDataStatus of 0 (first load, refresh, after a delete or a reply)
                    // replaces the list; 1 (load more) appends the new page.
                    if (loadDataStatus == 0) {
                        if (replyList == null) {
                            replyList = new ArrayList<>();
                        } else {
                            replyList.clear();
                        }
                    }
                    replyList.addAll(commentReplyBean.getPageData());
                    replyAdapter.setDatas(replyList);
                }
                break;
            case 114://删除自己的评论
                emptyResponse = (EmptyResponse) args[0];
                if (emptyResponse != null && emptyResponse.getRespCode() == 200) {
                    Toast.makeText(mApplication, "删除成功", Toast.LENGTH_SHORT).show();
                    // After a delete the list is reloaded from page 1, so paging and totalNumber
                    // match the server again.
                    mPageNo = 1;
                    loadDataStatus = 0;
                    mPresenter.getData(113, articleId, upMaster.getF_Id(), mUserdbId2, mPageNo);
                }
                break;
            case 115://回复评论
                emptyResponse = (EmptyResponse) args[0];
                if (emptyResponse == null) {
                    return;
                }
                if (emptyResponse.getRespCode() == 200) {
                    edit_conment.setText("");
                    Toast.makeText(BaseApplication.getAppContext(),"回复成功", Toast.LENGTH_SHORT).show();
                    // A successful reply clears the draft and reloads from page 1, the same way as
                    // after a delete.
                    mPageNo = 1;
                    loadDataStatus = 0;
                    mPresenter.getData(113, articleId, upMaster.getF_Id(), mUserdbId2, mPageNo);
                }
                break;
        }
    }

    /*关闭软键盘*/
    @Override
    protected void closeInputMethod(View view) {
        // Uses the application context's input method manager; isActive guards the hide call,
        // which uses the given view's window token.
        Context mContext = BaseApplication.getAppContext();
        InputMethodManager imm = (InputMethodManager)mContext.
                getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * When the keyboard shows, the input panel replaces the bottom bar; when it hides, the bar
     * comes back and whatever was typed in edit_conment is discarded.
     */
    private void setKeyboardStateListener(){
        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void onError(String errMsg) {
        // Any failed request, not only a like, clears likeRequesting so the like buttons work
        // again.
        likeRequesting = false;
    }

    @Override
    public void onBackPressed() {
        // Back runs the default handling first and then upPager.
        super.onBackPressed();
        upPager();
    }
    /**
     * Used by both the close button and back: it opens the news detail screen with the refresh
     * extra set to true and finishes this screen.
     */
    private void upPager() {
        Intent intent = new Intent(this, NewsHome_DetailsActivty.class);
        intent.putExtra("refresh",true);
        startActivity(intent);
        finish();
    }

}
