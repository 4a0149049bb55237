/*
 * Runs a review form for one order item, with a main star rating, four sub-ratings, comment text,
 * up to nine photos and an anonymous switch. initView reads the order bean and two intent flags,
 * initData picks which sub-rating rows are visible, and initListener wires star labels and the
 * anonymous toggle. On submit, any photos are compressed into files and uploaded as request 272.
 * Its response builds imgUrl and sends the comment as request 280, which is sent directly when
 * there are no photos. A 280 success closes this screen and, for intent type 3, also the open
 * order detail screen.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.AddCommodityRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.UpLoadFileBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:晒单页面
 */
public class BaskCommentActivity extends MVPActivity<NetPresenter, FenXiaoModle> {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.bask_comment_name)
    TextView baskCommentName;
    @BindView(R.id.bask_comment_commodity_et)
    EditText baskCommentCommodityEt;
    @BindView(R.id.bask_comment_addimgs_recy)
    RecyclerView baskCommentAddimgsRecy;
    @BindView(R.id.bask_comment_flowlayout)
    TagFlowLayout baskCommentFlowlayout;
    @BindView(R.id.bask_comment_niming_check)
    ImageView baskCommentNimingCheck;
    @BindView(R.id.bask_comment_niming_lin)
    LinearLayout baskCommentNimingLin;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.bask_comment_ratingbar)
    MaterialRatingBar baskCommentRatingbar;
    @BindView(R.id.bask_comment_commodity_et2)
    EditText baskCommentCommodityEt2;
    @BindView(R.id.bask_comment_img)
    ImageView baskCommentImg;
    @BindView(R.id.bask_comment_gouwu_star)
    MaterialRatingBar baskCommentGouwuStar;
    @BindView(R.id.bask_comment_gouwu_txt)
    TextView baskCommentGouwuTxt;
    @BindView(R.id.bask_comment_gouwu_lin)
    LinearLayout baskCommentGouwuLin;
    @BindView(R.id.bask_comment_kuaidi_star)
    MaterialRatingBar baskCommentKuaidiStar;
    @BindView(R.id.bask_comment_kuaidi_txt)
    TextView baskCommentKuaidiTxt;
    @BindView(R.id.bask_comment_kuaidi_lin)
    LinearLayout baskCommentKuaidiLin;
    @BindView(R.id.bask_comment_songhuo_star)
    MaterialRatingBar baskCommentSonghuoStar;
    @BindView(R.id.bask_comment_songhuo_txt)
    TextView baskCommentSonghuoTxt;
    @BindView(R.id.bask_comment_songhuo_lin)
    LinearLayout baskCommentSonghuoLin;
    @BindView(R.id.bask_comment_peisong_star)
    MaterialRatingBar baskCommentPeisongStar;
    @BindView(R.id.bask_comment_peisong_txt)
    TextView baskCommentPeisongTxt;
    @BindView(R.id.bask_comment_peisong_lin)
    LinearLayout baskCommentPeisongLin;
    @BindView(R.id.bask_comment_ratingbar_tv)
    TextView baskCommentRatingbarTv;
    @BindView(R.id.bask_comment_star_lin)
    LinearLayout baskCommentStarLin;
    /**
     * Grid adapter over photo paths. A null entry at the end is the add slot that opens the
     * gallery, so real photos are the non-empty entries.
     */
    private AddCommodityRecyAdapter adapter;
    /**
     * Scratch list reused by initRecy, the delete handler and the gallery callback. Each builds a
     * fresh list here and appends it to the adapter, so it never mirrors the whole grid.
     */
    private List<String> strings;
    /**
     * Gallery settings built once in initRecy, which cap a single pick at nine photos. The cap on
     * the total across several picks is enforced in onClickImage.
     */
    private FunctionConfig config;
    private int REQUEST_IMAGE = 1024;
    /**
     * Anonymous switch, flipped by tapping the check image. At submit it decides whether the user
     * name is masked.
     */
    private boolean isCheck = false;
    private String orderId;
    /**
     * Stays 0 when the bean's isActual is null or empty, and initData treats 0 as the virtual
     * goods layout.
     */
    private int isActual;
    /**
     * Loading dialog for the submit. It is replaced on each submit and dismissed by the 280
     * handler, by the empty-text branch after an upload, or by onError.
     */
    private Dialog dialog;
    /**
     * Comma-joined list of uploaded image URLs sent with the comment. It is rebuilt from each upload response.
     */
    String imgUrl = "";
    private Intent mIntent;
    //传递过来的intent标记，为3时提交成功后刷新并关闭订单详情页
    private int mIntentType;
    //传递过来的intent标记，随评论一起提交
    private int orderIntentType;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected void initView() {
        setTitles("评价晒单");
        tvRightText.setText("提交");
        tvRightText.setTextColor(getResources().getColor(R.color.colorTheme));
        mIntent = getIntent();

        //获取传递过来的值
        mIntentType = mIntent.getIntExtra("intentType", 0);
        // The caller must put an "orderBean" parcelable in the intent, because its fields are read
        // directly below.
        CommentListBean.DataBean bean = mIntent.getParcelableExtra("orderBean");

        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
        if (bean.getIsActual() != null && !bean.getIsActual().equals("")) {
            isActual = Integer.parseInt(bean.getIsActual());
        }
        orderId = bean.getOrderItemId() + "";
        orderIntentType = mIntent.getIntExtra("orderIntentType", 0);

        //orderIntentType为2时回显星级并禁止修改
        if (orderIntentType == 2) {

            // The stored star text must be a whole number for parseInt. A value outside 1 to 5
            // still sets the bar but leaves its label unchanged.
            if (bean.getCommentStar() != null && !"".equals(bean.getCommentStar())) {
                int rating = Integer.parseInt(bean.getCommentStar());
                baskCommentRatingbar.setRating(rating);
                getStarText(rating, baskCommentRatingbarTv);
            }

            baskCommentRatingbar.setIsIndicator(true);
            // Hiding the sub-rating block does not reset its bars, so their ratings are still read
            // and sent at submit.
            baskCommentStarLin.setVisibility(View.GONE);
        }


        Utils.displayImage(this, bean.getSkuImg(), baskCommentImg);

        baskCommentName.setText(bean.getSkuName());

        adapter = new AddCommodityRecyAdapter(this);
        // Three columns, so nine photos fill three rows.
        baskCommentAddimgsRecy.setLayoutManager(new GridLayoutManager(this, 3));
        baskCommentAddimgsRecy.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        super.initData();
        // Any value other than 0 gets the single shopping-attitude row. Hidden rows are still read
        // at submit, so all four sub-ratings go out with every comment request.
        if (isActual == 0) {
            //虚拟商品
            baskCommentGouwuLin.setVisibility(View.GONE);
            baskCommentKuaidiLin.setVisibility(View.VISIBLE);
            baskCommentSonghuoLin.setVisibility(View.VISIBLE);
            baskCommentPeisongLin.setVisibility(View.VISIBLE);
        } else {
            //实际商品
            baskCommentGouwuLin.setVisibility(View.VISIBLE);
            baskCommentKuaidiLin.setVisibility(View.GONE);
            baskCommentSonghuoLin.setVisibility(View.GONE);
            baskCommentPeisongLin.setVisibility(View.GONE);
        }
        //添加标签
        List<String> mVals = new ArrayList<>();
        // Each tag string is inflated from bask_comment_tag_item into its own TextView for the
        // flow layout. The list passed here starts empty.
        TagAdapter tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(BaskCommentActivity.this).inflate(R.layout.bask_comment_tag_item, baskCommentFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        baskCommentFlowlayout.setAdapter(tagAdapter);


        initRecy();
    }

    private void initRecy() {
        // Starts with one null entry, the add slot, so the grid first shows only the add button.
        strings = new ArrayList<>();
        strings.add(null);
        adapter.setNewData(strings);
        config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .build();

        //Recy点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // After a delete, a null add slot is appended when fewer than 9 items remain
                    // and the last item is a real path. This restores the slot that a full grid
                    // had dropped.
                    case R.id.add_commodity_item_delect:
                        adapter.remove(position);
                        if (adapter.getData().size() < 9) {
                            if (!TextUtils.isEmpty((String) adapter.getData().get(adapter.getData().size() - 1))) {
                                strings = new ArrayList<>();
                                strings.add(null);
                                adapter.addData(strings);
                            }
                        }
                        break;
                    case R.id.add_commodity_item_img:
                        // Only the add slot, whose entry is null or empty, opens the gallery. Taps
                        // on a real photo do nothing here.
                        if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                            onClickImage(config);
                        }
                        break;
                }
            }
        });
    }

    //点击上传图片
    private void onClickImage(FunctionConfig config) {
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // size counts the add slot, so the test size + 1 + i <= 10 lets the total reach
                // nine. Example: two photos plus the slot give size 3, so picks i = 0 to 6 are
                // kept (at most seven more), and the toast shows once for each extra photo.
                strings = new ArrayList<>();
                int size = adapter.getData().size();
                // The trailing add slot is removed first so new photos land before it. It is
                // re-added below only if room is left.
                if (TextUtils.isEmpty(adapter.getData().get(size - 1))) {
                    adapter.remove(size - 1);
                }
                for (int i = 0; i < resultList.size(); i++) {
                    if ((size + 1 + i) <= 10) {
                        strings.add(resultList.get(i).getPhotoPath());
                    } else {
                        toast("最多选取9张哦！");
                    }
                }
                // A slot is re-added only while fewer than nine photos are shown. Example: size 3
                // with seven kept gives 10, so there is no slot and the grid is full at nine. Size
                // 3 with two kept gives 5, so a slot follows.
                if (size + strings.size() < 10) {
                    strings.add(null);
                }
                adapter.addData(strings);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // On failure the add slot has not been removed, so the grid stays as it was.
                toast(errorMsg);
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();

        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // minimum size. Without them the pen icon would have empty bounds.
        Drawable attribute1 = getResources().getDrawable(R.mipmap.bask_comment_pen);
        attribute1.setBounds(0, 0, attribute1.getMinimumWidth(), attribute1.getMinimumHeight());

        baskCommentCommodityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of inserted characters, so the pen hint icon goes away on
                // any insertion. afterTextChanged brings it back once the field is empty again.
                if (count != 0) {
                    baskCommentCommodityEt.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    baskCommentCommodityEt.setCompoundDrawables(attribute1, null, null, null);
                }
            }
        });

        baskCommentCommodityEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The second field shares the same pen drawable object and the same show and hide
                // rule.
                if (count != 0) {
                    baskCommentCommodityEt2.setCompoundDrawables(null, null, null, null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    baskCommentCommodityEt2.setCompoundDrawables(attribute1, null, null, null);
                }
            }
        });

        //评价监听事件
        baskCommentRatingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // The float rating is rounded to whole stars before labelling. A result of 0 or
                // any value outside 1 to 5 leaves the label text unchanged.
                int i = Math.round(baskCommentRatingbar.getRating());
                getStarText(i, baskCommentRatingbarTv);
            }
        });


        //虚拟商品快递态度
        baskCommentKuaidiStar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Each sub-rating bar updates only its own label, using the same rounding as the
                // main bar.
                int i = Math.round(baskCommentKuaidiStar.getRating());
                getStarText(i, baskCommentKuaidiTxt);
            }
        });

        //虚拟商品送货速度
        baskCommentSonghuoStar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                int i = Math.round(baskCommentSonghuoStar.getRating());
                getStarText(i, baskCommentSonghuoTxt);
            }
        });

        //虚拟商品配送态度
        baskCommentPeisongStar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                int i = Math.round(baskCommentPeisongStar.getRating());
                getStarText(i, baskCommentPeisongTxt);
            }
        });

        //实际商品购物态度
        baskCommentGouwuStar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                int i = Math.round(baskCommentGouwuStar.getRating());
                getStarText(i, baskCommentGouwuTxt);
            }
        });


        //匿名提交监听事件
        baskCommentNimingCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon swap is the only visible effect here. isCheck is read only at submit
                // time.
                if (isCheck) {
                    isCheck = false;
                    baskCommentNimingCheck.setImageResource(R.mipmap.conpact_check_down);
                } else {
                    isCheck = true;
                    baskCommentNimingCheck.setImageResource(R.mipmap.bask_comment_check_down);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bask_comment;
    }


    @Override
    public void onResponse(int what, Object[] obj) {
        // Codes 272 and 280 match the request codes passed to mPresenter.getData, and any other
        // code is ignored.
        switch (what) {
            // Upload result: the returned URLs are joined with commas in response order. Example:
            // a, b, c become "a,b,c". They replace whatever imgUrl held before.
            case 272:
                UpLoadFileBean bean = (UpLoadFileBean) obj[0];
                List<UpLoadFileBean.DataBean> data = bean.getData();
                if (data != null) {
                    imgUrl = "";
                    for (int i = 0; i < data.size(); i++) {
                        if (i != (data.size() - 1)) {
                            imgUrl = imgUrl + data.get(i).getUrl() + ",";
                        } else {
                            imgUrl = imgUrl + data.get(i).getUrl();
                        }
                    }
                    // Comment text, ratings and the user are read when the upload answers, not
                    // when submit was tapped, so edits made in between are what get sent.
                    String txt = baskCommentCommodityEt.getText().toString().trim();
                    int rating = Math.round(baskCommentRatingbar.getRating());

                    int gouwuStar = Math.round(baskCommentGouwuStar.getRating());
                    int kuaidiStar = Math.round(baskCommentKuaidiStar.getRating());
                    int songhuoStar = Math.round(baskCommentSonghuoStar.getRating());
                    int peisongStar = Math.round(baskCommentPeisongStar.getRating());

                    String userName = UserDBManager.getInstance(BaskCommentActivity.this).getUser().getUserName();

                    // With isCheck set, a name longer than three characters keeps its first and
                    // last character. For example, "abcde" has the middle "bcd" and becomes
                    // "a***e". A name of up to three characters becomes a single "*".
                    if (isCheck) {
                        if (userName.length() > 3) {
                            String substring = userName.substring(1, userName.length() - 1);
                            userName = userName.replace(substring, "***");
                        } else {
                            String substring = userName.substring(0, userName.length());
                            userName = userName.replace(substring, "*");
                        }
                    }
                    String photoUrl = UserDBManager.getInstance(this).getUser().getPhotoUrl();
                    if (!TextUtils.isEmpty(txt)) {
                        // The comment request carries the text, the order item id, the joined
                        // image URLs, the literal 1, the five star values, the possibly masked
                        // name, the avatar URL and orderIntentType as text.
                        mPresenter.getData(280, txt, orderId, imgUrl, 1, rating, gouwuStar, kuaidiStar, songhuoStar, peisongStar, userName, photoUrl, orderIntentType + "");
                    } else {
                        // Emptiness is checked only here, after the photos were already uploaded.
                        // The dialog opened at submit is closed before the toast.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        toast("评论不能为空哦!");
                    }
                }
                break;

            // Reached after either submit path. Both outcomes dismiss the dialog before showing
            // the server message.
            case 280:
                VerifyCodeBean bean1 = (VerifyCodeBean) obj[0];
                // Only code 200 counts as success. Any other code keeps the screen and its inputs
                // open for another try.
                if (bean1.getCode() == 200) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // The order detail screen is finished only if ActivityUtils reports it open.
                    // postSticky keeps the "refresh" string in EventBus, so a subscriber that
                    // registers later still receives it.
                    if (mIntentType == 3) {
                        if (ActivityUtils.getAppManager().selectActivity(OrderDetailsActivity.class)) {
                            //通知订单刷新
                            EventBus.getDefault().postSticky("refresh");
                            ActivityUtils.getAppManager().finishActivity(OrderDetailsActivity.class);
                        }
                    }
                    finish();
                    toast(bean1.getMsg());
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toast(bean1.getMsg());
                }
                break;
        }
    }


    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                ArrayList<File> files = new ArrayList<>();
                List<String> data = adapter.getData();
                // With lists built by initRecy and onClickImage, a lone entry is the add slot, so
                // more than one entry means at least one photo.
                if (data.size() > 1) {
                    int lenth = 0;
                    // When the last entry is a real path every entry is treated as a photo.
                    // Otherwise the last entry is taken as the add slot and skipped.
                    if (!TextUtils.isEmpty(data.get(data.size() - 1))) {
                        lenth = data.size();
                    } else {
                        lenth = data.size() - 1;
                    }
                    if (data.size() > 0) {
                        for (int i = 0; i < lenth; i++) {
                            // Every photo is compressed into its own file first. If any file
                            // fails, the submit stops with a toast before the dialog opens or any
                            // request is sent.
                            Bitmap bitmap = Utils.getimage(data.get(i), 1);
                            //进行压缩处理
                            File file1 = compressImage(bitmap);
                            if (file1 == null) {
                                toast("图片处理失败");
                                return;
                            }
                            files.add(file1);
                        }
                        // The loading dialog is dismissed in the 280 handler, or earlier on an
                        // empty comment or a request error. On the upload path it otherwise stays
                        // up until the comment response arrives.
                        dialog = DialogUtil.createLoadingDialog(this, "加载中...");
                        // All files go in one upload request, and its result arrives in onResponse
                        // under 272.
                        mPresenter.getData(272, files);
                    }
                } else {
                    // Photo-free path with the same fields and masking as the 272 handler, but
                    // read at tap time. imgUrl is sent as it stands: empty unless an earlier
                    // upload response set it.
                    String txt = baskCommentCommodityEt.getText().toString().trim();
                    int rating = Math.round(baskCommentRatingbar.getRating());

                    int gouwuStar = Math.round(baskCommentGouwuStar.getRating());
                    int kuaidiStar = Math.round(baskCommentKuaidiStar.getRating());
                    int songhuoStar = Math.round(baskCommentSonghuoStar.getRating());
                    int peisongStar = Math.round(baskCommentPeisongStar.getRating());

                    String userName = UserDBManager.getInstance(BaskCommentActivity.this).getUser().getUserName();

                    if (isCheck) {
                        if (userName.length() > 3) {
                            String substring = userName.substring(1, userName.length() - 1);
                            userName = userName.replace(substring, "***");
                        } else {
                            String substring = userName.substring(0, userName.length());
                            userName = userName.replace(substring, "*");
                        }
                    }
                    String photoUrl = UserDBManager.getInstance(this).getUser().getPhotoUrl();
                    if (!TextUtils.isEmpty(txt)) {
                        // Here the dialog opens only after the text passed the emptiness check, so
                        // a blank comment shows just a toast.
                        dialog = DialogUtil.createLoadingDialog(this, "加载中...");
                        mPresenter.getData(280, txt, orderId, imgUrl, 1, rating, gouwuStar, kuaidiStar, songhuoStar, peisongStar, userName, photoUrl, orderIntentType + "");
                    } else {
                        toast("评论不能为空哦！");
                    }

                }
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Any failed request closes the current loading dialog and shows the message. The screen
        // and its inputs stay for another submit.
        if (dialog != null) {
            dialog.dismiss();
        }
        toast(msg);
    }

    //压缩图片
    public File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The size test uses integer division, so it keeps looping while the output is at least 21
        // KB (21504 bytes). Example: 60 KB at quality 100 and 18 KB at 70 stops at 70. At most ten
        // re-encodings run, and after quality 0 the result is kept even if still larger.
        int options = 100;
        while (baos.toByteArray().length / 1024 > 20 && options > 0) { //循环判断如果压缩后图片是否大于20kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            options -= 10;//图片质量每次减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存到baos中
            int length = baos.toByteArray().length;
        }
        //创建一个日期对象
        String format = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(System.currentTimeMillis()));
        //创建具体路径
        File file = new File(Environment.getExternalStorageDirectory(), format + ".png");
        // On a write or open failure the exception is printed and null is returned; the stream
        // is closed either way.
        //把baos中的数据输入流中输出
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The target file sits in the external storage root and is named by the current time
            // down to the millisecond.
            fos.write(baos.toByteArray());
            //刷新流
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Log.d("=-=-=-=-=-", "compressImage: " + file);
        return file;
    }

    /**
     * Maps a whole-star count to its label, from 1 (lowest) to 5 (highest). Any other value,
     * including 0, leaves tv as it was.
     */
    public void getStarText(int i, TextView tv) {
        switch (i) {
            case 1:
                tv.setText("非常不满意");
                break;
            case 2:
                tv.setText("不满意 ");
                break;
            case 3:
                tv.setText("一般");
                break;
            case 4:
                tv.setText("满意");
                break;
            case 5:
                tv.setText("非常满意");
                break;
            default:
                break;
        }
    }

}
