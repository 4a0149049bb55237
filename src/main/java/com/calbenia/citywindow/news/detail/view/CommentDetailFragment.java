/*
 * Shows one comment and its paged replies in a bottom sheet, and lets the user like that comment,
 * post a reply or delete a reply. onCreate reads the article id, the parent comment and the
 * current user id from the arguments. onCreateView binds the views, fills the header from the
 * parent comment and requests the first page of replies. Reply loads append to replyList, while a
 * successful post or delete reloads everything from page 1. While a like request is in flight,
 * further like taps are ignored. After the input box first gains or loses focus, a global layout
 * listener scrolls the input area when the keyboard covers the screen.
 */
package com.calbenia.citywindow.news.detail.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbenia.base_view.anti_view.CircleImageView;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.AnimationUtil;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.news.BaseBottomSheetFragment;
import com.calbenia.citywindow.news.channel.bean.EmptyResponse;
import com.calbenia.citywindow.news.detail.adapter.ReplyAdapter;
import com.calbenia.citywindow.news.detail.bean.CommentListBean;
import com.calbenia.citywindow.news.detail.bean.CommentReplyBean;
import com.calbenia.citywindow.news.detail.bean.FullCommentReplyBean;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;
import com.calbenia.citywindow.util.image.ImageLoaders;
import com.calbenia.common.http.rx.ResponseObservableTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评论回复列表界面
 */
@Deprecated
public class CommentDetailFragment extends BaseBottomSheetFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_evaluate_header)
    CircleImageView ivEvaluateHeader;
    @BindView(R.id.tv_comment_man)
    TextView tvCommentMan;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.iv_comment_like)
    ImageView ivCommentLike;
    @BindView(R.id.tv_comment_like_count)
    TextView tvCommentLikeCount;
    @BindView(R.id.rcy_reply)
    RecyclerView rcyReply;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.im_news_good)
    ImageView imNewsGood;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.edit_conment)
    EditText edit_conment;
    @BindView(R.id.every_day_show)
    LinearLayout every_day_show;
    @BindView(R.id.tv_reply_count)
    TextView tvReplyCount;
    /**
     * 当前页面
     */
    private int mPageNo = 1;
    /**
     * 文章id
     */
    private String articleId;
    /**
     * 点赞数量
     */
    int suppertNum;
    /**
     * 上层评论
     */
    private CommentListBean.DataBean.PageDataBean upMaster;
    /**
     * Holds every loaded page in order; the same list object is given to ReplyAdapter, load-more
     * appends to it, and a full reload clears it first.
     */
    List<CommentReplyBean.PageDataBean> replyList = new ArrayList<>();
    private ReplyAdapter replyAdapter;
    /**
     * 1 已点赞，0 未点赞
     */
    private int likeStatus = 0;
    /**
     * 当前登录的用户id
     */
    private long mUserdbId2;
    /**
     * 键盘布局监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * 点赞请求进行中
     */
    private boolean likeRequesting = false;

    /**
     * initArgus runs here, before onCreateView, so upMaster and the ids are ready when initViews
     * fills the header and sends the first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgus();
    }

    private void initArgus() {
        Bundle arguments = getArguments();
        // With no arguments, articleId, upMaster and mUserdbId2 keep their defaults (null, null,
        // 0).
        if (arguments == null) return;
        articleId = arguments.getString("ArticleId");
        // The key CommentId carries the whole serialized parent comment, not just its id; its F_Id
        // is the comment id sent in later requests.
        upMaster = (CommentListBean.DataBean.PageDataBean) arguments.getSerializable("CommentId");
        // The user id is read once from the local user database, and every request from this
        // screen sends this value as UserId.
        mUserdbId2 = UserDBManager.getInstance(BaseApplication.getAppContext()).getUser().getUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View v = inflater.inflate(R.layout.fragment_comment_reply_detail, container, false);
        // Binding must happen before initViews, because initViews reads the bound fields.
        ButterKnife.bind(this, v);
        initViews(v);
        return v;
    }

    /**
     * Hides the keyboard when the fragment's view is destroyed so it does not stay open over the
     * screen beneath.
     */
    @Override
    public void onDestroyView() {
        closeInputMethod(edit_conment);
        super.onDestroyView();
    }

    private void initViews(View v) {
        // The header is filled only when a parent comment was passed in.
        if (upMaster != null) {
            ImageLoaders.displayImage(ivEvaluateHeader, upMaster.getHeadIcon());
            tvCommentMan.setText(upMaster.getNickName());
            tvEvaluateContent.setText(upMaster.getCommentContent());
            tvCommitTime.setText(upMaster.getAF_CreatorTime() == null ? "" : upMaster.getAF_CreatorTime());
            // The like count starts from the server's value; after that, likes and unlikes adjust
            // it locally.
            suppertNum = upMaster.getSuppertNum();
            tvCommentLikeCount.setText(String.valueOf(suppertNum));
            // Both like icons reflect the same state: an IsSupport of 0 shows the plain icon and
            // any other value shows the selected one.
            ivCommentLike.setImageResource(upMaster.getIsSupport() == 0 ? R.drawable.news_goodsamll : R.drawable.news_select_goodsmall);
            imNewsGood.setImageResource(upMaster.getIsSupport() != 0 ? R.drawable.news_select_goodsmall : R.drawable.news_goodsamll);
            // likeStatus decides whether the next tap on the like icon sends a like or an unlike.
            likeStatus = upMaster.getIsSupport();
        }
        // 列表初始化
        rcyReply.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives replyList itself, so later additions to the list show up after a
        // notify.
        replyAdapter = new ReplyAdapter(getActivity(), R.layout.item_reply_comment, replyList);
        rcyReply.setAdapter(replyAdapter);
        // 删除回复
        replyAdapter.setEasyOnItemChildClickListener((view, position) -> {
            // 删除回复
            if (view.getId() == R.id.tv_reply_delete_self_comment) {
                // position indexes replyList directly, and that reply's AnswerId is sent as the
                // P_Id of the delete request.
                deleteReply(articleId, replyList.get(position).getAnswerId(), mUserdbId2);
            }
        });
        // 加载更多评价
        replyAdapter.setEasyOnLoadMoreListener(() -> {
            // mPageNo is raised here and sent as PageNumber, so each load-more asks for the next
            // page.
            mPageNo++;
            // Passing false keeps the rows already loaded, so the new page is appended below them.
            httpData(articleId, upMaster.getF_Id(), false);
        });
        // 键盘响应
        edit_conment.setOnFocusChangeListener((view, hasFocus) -> controlKeyboardLayout(every_day_show, rcyReply));
        // 请求数据
        httpData(articleId, upMaster.getF_Id(), false);
    }

    /**
     * 请求评论回复数据
     */
    private void httpData(String articleId, String commentId, boolean clickClear) {
        /**
         * token       : xxx
         * ArticleId   : xxxxxxx
         * CommentId   : xxxxxxx
         * UserId      : 0
         */
        // A full reload starts again from the first page.
        if (clickClear) mPageNo = 1;
        // Pages hold 10 replies each. For example, after two load-more calls mPageNo is 3, so the
        // request asks for replies 21 to 30.
        Map params = RequestParams.buildParams(false)
                .append("token", CloudDataProxy.getToken())
                .append("ArticleId", articleId)
                .append("CommentId", commentId)
                .append("UserId", mUserdbId2)
                .append("PageSize", 10)
                .append("PageNumber", mPageNo)
                .getParams();
        Observable<FullCommentReplyBean> repliesObservable = NetManagerUtil.getNetManager().getNewsData("回复评论列表").loadFullCommentReplyList(params);
        NetManagerUtil.getNetManager().executeNetWork(repliesObservable, new ResultCallBack() {
            @Override
            public void onResponse(int which, Object[] response) {
                Log.e("ASA", "---------------------回复评论列表获取成功--------------");
                // A null body or a code other than 200 is dropped without touching the list or the
                // reply count.
                FullCommentReplyBean replyBean = (FullCommentReplyBean) response[0];
                if (replyBean == null || replyBean.getRespCode() != 200) {
                    return;
                }
                // The input box is emptied only on a full reload, not on plain page loads.
                if (clickClear) edit_conment.setText("");
                CommentReplyBean data = replyBean.getData();
                if (data == null) return;
                // The header count comes from TotalNumber, not from the rows loaded so far; for
                // example, 12 shows as 12条回复 even when only 10 rows are loaded.
                data4UI(data);
                // On a full reload the old rows are removed first, so the list then holds only
                // page one.
                if (clickClear) {
                    if (replyList == null) {
                        replyList = new ArrayList<>();
                    } else {
                        replyList.clear();
                    }
                }
                // For plain page loads this appends, so the pages build up in request order.
                replyList.addAll(data.getPageData());
                if (replyAdapter == null) return;
                // The list is handed over without a notify, and then one notifyDataSetChanged
                // redraws all rows, including appended ones.
                replyAdapter.setDatasWithoutNotify(replyList);
                replyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }
        }, -1, -1000);
    }

    /**
     * 删除回复
     */
    private void deleteReply(String articleId, String p_id, long userId) {
        // The article id goes out as F_Id and the reply's AnswerId as P_Id.
        Map map = RequestParams.buildParams(false)
                .append("token", CloudDataProxy.getToken())
                .append("F_Id", articleId)
                .append("P_Id", p_id)
                .append("UserId", userId)
                .getParams();
        Observable<EmptyResponse> commentObservable = NetManagerUtil.getNetManager().getNewsData("删除回复").deleteComment(map);
        NetManagerUtil.getNetManager().executeNetWork(commentObservable, new ResultCallBack() {
            @Override
            public void onResponse(int which, Object[] response) {
                EmptyResponse response1 = (EmptyResponse) response[0];
                if (response1 == null) return;
                // After a successful delete, the list reloads from page 1 with clickClear set,
                // which also empties the input box.
                if (response1.getRespCode() == 200) {
                    // 重新刷新列表
                    httpData(articleId, upMaster.getF_Id(), true);
                }
            }

            @Override
            public void onError(String msg) {

            }
        }, 0, -1000);
    }

    private void data4UI(CommentReplyBean data) {
        if (data == null) return;
        tvReplyCount.setText(data.getTotalNumber() + "条回复");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @OnClick({R.id.iv_close, R.id.iv_comment_like, R.id.tv_comment, R.id.im_news_good, R.id.tv_issue})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views; the id selects the action.
        switch (view.getId()) {
            case R.id.iv_comment_like:
                // Ignores the tap when there is no parent comment or when an earlier like or
                // unlike is still waiting for its answer.
                if (upMaster == null || likeRequesting) return;
                // A status of 0 means not liked yet, so the tap likes; any other value unlikes.
                if (likeStatus == 0) {
                    // 点赞
                    likeOrUnLike(true);
                } else {
                    // 取消点赞
                    likeOrUnLike(false);
                }
                break;
            case R.id.tv_issue:
                Log.e("AS", "----------sheet---发表平评论-0");
                // Swaps the input bar back for the bottom bar and hides the keyboard before
                // posting; publishReply still reads the text, which is not cleared here.
                every_day_show.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                closeInputMethod(edit_conment);
                bottomLl.setAnimation(AnimationUtil.moveToViewLocation());   // 底部控制栏自下而上显示
                publishReply();
                break;
            case R.id.tv_comment:
                // checkIsLoginAndJump returns false when the user is not logged in, and then
                // nothing else happens.
                if (!AppUtils.getInstance(BaseApplication.getAppContext()).checkIsLoginAndJump()) return;
                // 评论回复
                edit_conment.setCursorVisible(true);//设置输入框中的光标可见
                edit_conment.requestFocus();//获取焦点
                // Focus is requested at once, but the keyboard and the bar swap run 500 ms later
                // on the thread that created this Handler.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 显示键盘，开启动画
                        InputMethodManager imm = (InputMethodManager) edit_conment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, 2);//显示输入法
                        every_day_show.setVisibility(View.VISIBLE);
                        bottomLl.setVisibility(View.GONE);
                        bottomLl.setAnimation(AnimationUtil.moveToViewBottom());   // 底部控制栏自上而下隐藏
                        every_day_show.setAnimation(AnimationUtil.moveToViewLocation());
                    }
                }, 500);
                break;
            case R.id.iv_close:
                // dismissAllowingStateLoss lets the sheet close even after its state has been
                // saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 点赞，取消点赞
     */
    private void likeOrUnLike(boolean likeOrUnLike) {
        // Like and unlike send the same parameters: the article id as F_Id and the parent comment
        // id as P_Id. Only the endpoint differs.
        Map map = RequestParams.buildParams(false)
                .append("token", CloudDataProxy.getToken())
                .append("F_Id", articleId)
                .append("P_Id", upMaster.getF_Id())
                .append("UserId", mUserdbId2)
                .getParams();
        Observable<EmptyResponse> commentObservable;
        if (likeOrUnLike) {
            commentObservable = NetManagerUtil.getNetManager().getNewsData("点赞评论").AddPraise(map);
        } else {
            commentObservable = NetManagerUtil.getNetManager().getNewsData("取消点赞评论").cancelCommentPraise(map);
        }
        // Set before the request starts and cleared in both callbacks, so like taps are ignored
        // only while a request is pending.
        likeRequesting = true;
        NetManagerUtil.getNetManager().executeNetWork(commentObservable, new ResultCallBack() {
            @Override
            public void onResponse(int which, Object[] response) {
                likeRequesting = false;
                EmptyResponse response1 = (EmptyResponse) response[0];
                if (response1 == null) return;
                if (response1.getRespCode() == 200) {
                    // The captured argument picks the branch. For example, a count of 5 shows 6
                    // after a like succeeds and 5 again after an unlike succeeds.
                    if (likeOrUnLike) {
                        likeStatus = 1;
                        Toast.makeText(BaseApplication.getAppContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                        ivCommentLike.setImageResource(R.drawable.news_select_goodsmall);
                        imNewsGood.setImageResource(R.drawable.news_select_goodsmall);
                        // This is a local increment; taps while a request is pending are ignored.
                        tvCommentLikeCount.setText(String.valueOf(++suppertNum));
                    } else {
                        likeStatus = 0;
                        tvCommentLikeCount.setText(String.valueOf(--suppertNum));
                        ivCommentLike.setImageResource(R.drawable.news_goodsamll);
                        imNewsGood.setImageResource(R.drawable.news_goodsamll);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                likeRequesting = false;
            }
        }, -1, -1000);
    }

    /**
     * 发布评论回复
     */
    public void publishReply() {
        Editable text = edit_conment.getText();
        // Empty text shows a toast and sends nothing; text made only of spaces still goes through.
        if (text == null || text.toString().isEmpty()) {
            Toast.makeText(BaseApplication.getAppContext(), "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("ASA", "--------------发布回复------------");

        // Both AnswerTargetUserId and AnswerTargetID carry the parent commenter's id, so every
        // reply is addressed to the author of the parent comment.
        Map params = RequestParams.buildParams(false)
                .append("token", CloudDataProxy.getToken())
                .append("ArticleId", articleId)
                .append("CommentId", upMaster.getF_Id())
                .append("UserId", mUserdbId2)
                .append("AnswerContent", edit_conment.getText().toString())
                .append("AnswerTargetUserId", upMaster.getCommentCustomerId())
                .append("AnswerTargetID", upMaster.getCommentCustomerId())
                .getParams();

        Observable<EmptyResponse> repliesObservable = NetManagerUtil.getNetManager().getNewsData("回复评论").publishCommentReply(params);
        NetManagerUtil.getNetManager().executeNetWork(repliesObservable, new ResultCallBack() {
            @Override
            public void onResponse(int which, Object[] response) {
                EmptyResponse response1 = (EmptyResponse) response[0];
                // On success the input is cleared and the list reloads from page 1, so the new
                // reply appears in order.
                if (response1 != null && response1.getRespCode() == 200) {
                    edit_conment.setText("");
                    Toast.makeText(BaseApplication.getAppContext(), "评论成功", Toast.LENGTH_SHORT).show();
                    httpData(articleId, upMaster.getF_Id(), true);
                }
            }

            @Override
            public void onError(String msg) {

            }
        }, 0, -1000);
    }

    /**
     * 默认配置
     */
    private void setDefaultConfig() {
        // Resets paging to page 1, empties the list in place and resets the adapter's load-more
        // state, but neither notifies the adapter nor requests data.
        mPageNo = 1;
        if (replyList != null) {
            replyList.clear();
        } else {
            replyList = new ArrayList<>();
        }
        if (replyAdapter == null) return;
        replyAdapter.resetLoadMoreState();
    }

    /**
     * 关闭输入法
     */
    protected void closeInputMethod(View view) {
        // Uses the application context to get the service, and hides the keyboard tied to the
        // given view's window only while the input method manager reports active.
        InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressWarnings("unchecked")
    public void addObserver(Observable observable, Observer<?> observer) {
        // Runs the request on the io scheduler and delivers results on the main thread;
        // ResponseObservableTransformer processes the stream before it reaches the observer.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ResponseObservableTransformer())
                .subscribe(observer);
    }

    /**
     * 监听器控制键盘
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // Each focus change replaces the earlier listener instead of adding a second one to root's
        // tree observer.
        if (keyboardLayoutListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView()
                                .getHeight() - rect.bottom;
                        Log.e("233", "不可视区域高度: " + rootInvisibleHeight);
                        // 若不可视区域高度大于200，则键盘显示
                        if (rootInvisibleHeight > 200) {
                            int[] location = new int[2];
                            // 获取scrollToView在窗体的坐标,location[0]为x坐标，location[1]为y坐标
                            scrollToView.getLocationInWindow(location);
                            // 计算root滚动高度，使scrollToView在可见区域的底部
                            int srollHeight = (location[1] + scrollToView
                                    .getHeight() + CommentDetailFragment.this.dp2px(10))
                                    - rect.bottom;
                            Log.e("233", "srollHeight: " + srollHeight);
                            // Scrolls only when the target reaches or passes the visible bottom,
                            // adding a fixed 125 px, so the example gives scrollTo(0, 355).
                            if (srollHeight >= 0) {
                                root.scrollTo(0, 125 + srollHeight);
                            }
                        } else { // 键盘隐藏
                            // When the keyboard is hidden, the root goes back to its unscrolled
                            // position.
                            root.scrollTo(0, 0);
                        }
                    }
                };
        root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, density 2.75
        // and 10 dp give 27.5 + 0.5, which becomes 28.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
