/*
 * Lets the user fill in a new product, choose its category through a three-level bottom dialog,
 * attach up to three product images and up to ten detail images, preview it, and submit it. Each
 * image grid keeps a null entry at its end as the add tile, and the gallery callbacks and delete
 * dialogs keep that tile in place while holding each grid to its limit. Category choice loops
 * between dialog item taps, request 265 and onResponse, with touchCount holding the level reached
 * and tabData holding the chosen names. Saving chains three requests: the product images go up as
 * 261, whose result starts 272 for the detail images, whose result starts 273 with the form fields
 * and both URL lists. A shared text watcher enables the save button only while the required fields
 * are filled.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.AddCommodityRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.DialogAddRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.DialogAddTabAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommodityPreviewBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.DialogAddSelectBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.UpLoadFileBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.definition.EllipsisEditText;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.AndroidBug5497Workaround;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.mall.goods.GoodsPreviewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the item-child listener for the detail-image grid only; the product-image grid gets its
 * own anonymous listener in initRecy, with the same delete logic but a limit of 3 instead of 10.
 */
public class AddCommodityActivity extends MVPActivity<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.add_commodity_type)
    TextView addCommodityType;
    @BindView(R.id.add_commodity_select_btn)
    LinearLayout addCommoditySelectBtn;
    @BindView(R.id.add_commodity_save_btn)
    Button addCommoditySaveBtn;
    @BindView(R.id.add_commodity_addimgs_recy)
    RecyclerView addCommodityAddimgsRecy;
    @BindView(R.id.add_commodity_name_et)
    EditText addCommodityNameEt;
    @BindView(R.id.add_commodity_knum_et)
    EditText addCommodityKnumEt;
    @BindView(R.id.add_commodity_addimgs_recy1)
    RecyclerView addCommodityAddimgsRecy1;
    @BindView(R.id.add_commodity_price_et)
    EditText addCommodityPriceEt;
    @BindView(R.id.add_commodity_source_price_et)
    EditText addCommoditySourcePriceEt;
    @BindView(R.id.add_commodity_commission_et)
    EditText addCommodityCommissionEt;
    @BindView(R.id.add_commodity_tuikuan_et)
    EditText addCommodityTuikuanEt;
    @BindView(R.id.add_commodity_info_et)
    EllipsisEditText addCommodityInfoEt;
    /**
     * addImgAdapter drives the detail grid (up to 10 images, saved into files and uploaded as
     * 272); goodsImgAdapter drives the product grid (up to 3 images, saved into files2 and
     * uploaded as 261).
     */
    private AddCommodityRecyAdapter addImgAdapter;
    private AddCommodityRecyAdapter goodsImgAdapter;
    private FunctionConfig config;
    private Dialog dialog;
    private RecyclerView tab;
    private RecyclerView addRecy;
    private DialogAddTabAdapter tabAdapter;
    private DialogAddRecyAdapter adapter;
    /**
     * Names chosen at each category level, in order, with "请选择" as the placeholder for the level
     * still open; the onDismiss listener clears it.
     */
    private List<String> tabData = new ArrayList<>();
    /**
     * The category list of the level now shown in the dialog, replaced by every successful 265
     * response; dialog item taps index into it, so it must match what adapter displays.
     */
    private List<DialogAddSelectBean.DataBean> data = new ArrayList<>();
    /**
     * strings and goodsImgs are reassigned often: sometimes to a fresh list that is passed to
     * addData, sometimes to the adapter's own data list before saving or previewing.
     */
    private List<String> strings;
    private List<String> goodsImgs;
    /**
     * Both gallery openings use this code; they are told apart by their separate callback objects,
     * not by requestCode.
     */
    private int REQUEST_IMAGE = 1024;
    private String shopId;
    /**
     * 0, 1 or 2 is the category level whose list is shown or awaited; 3 means the choice is
     * finished or the dialog was closed. A tap on the category label resets any value above 2 to
     * 0.
     */
    private int touchCount = 0;
    /**
     * Id and code of the pick at each level. Each id is the parent sent with the next 265 request,
     * and all six values go into the 273 submit.
     */
    private int oneId;
    private int twoId;
    private int threeId;
    private String oneCode;
    private String twoCode;
    private String threeCode;
    /**
     * Compressed image files built on each preview or save tap: files holds the detail images and
     * files2 the product images.
     */
    private ArrayList<File> files;
    private ArrayList<File> files2;
    /**
     * Comma-joined URLs from the 261 (product images) and 272 (detail images) upload responses.
     */
    private String imgUrl1 = "";
    private String imgUrl2 = "";
    private UpLoadFileBean upLoadFileBean2;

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
        AndroidBug5497Workaround.assistActivity(this);
        setTitles("添加商品");
        tvRightText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        tvRightText.setText("预览");

        // Read once from the launching intent and passed unchanged in the 273 submit.
        shopId = getIntent().getStringExtra("shopId");

        // Stays disabled until textWatcher finds every required field filled.
        addCommoditySaveBtn.setEnabled(false);

        // Only builds the dialog and its adapters; the dialog first appears when a root-level 265
        // response returns at least one entry.
        showSelectDialog();

        addImgAdapter = new AddCommodityRecyAdapter(this);
        goodsImgAdapter = new AddCommodityRecyAdapter(this);
        addCommodityAddimgsRecy.setLayoutManager(new GridLayoutManager(this, 3));
        addCommodityAddimgsRecy.setAdapter(addImgAdapter);
        addCommodityAddimgsRecy1.setLayoutManager(new GridLayoutManager(this, 3));
        addCommodityAddimgsRecy1.setAdapter(goodsImgAdapter);

        // The category label shares the watcher, so setting its text after a category choice also
        // re-runs the check.
        addCommodityNameEt.addTextChangedListener(textWatcher);
        addCommodityKnumEt.addTextChangedListener(textWatcher);
        addCommodityPriceEt.addTextChangedListener(textWatcher);
        addCommoditySourcePriceEt.addTextChangedListener(textWatcher);
        addCommodityType.addTextChangedListener(textWatcher);
        addCommodityCommissionEt.addTextChangedListener(textWatcher);
        addCommodityTuikuanEt.addTextChangedListener(textWatcher);

        // The price, source price and commission fields take decimals; the stock and refund fields
        // take whole numbers only.
        addCommodityPriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);  //显示数字和能输入小数点的键盘
        addCommoditySourcePriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); //显示数字和能输入小数点的键盘
        addCommodityCommissionEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); //显示数字和能输入小数点的键盘
        addCommodityKnumEt.setInputType(InputType.TYPE_CLASS_NUMBER); //显示数字键盘
        addCommodityTuikuanEt.setInputType(InputType.TYPE_CLASS_NUMBER); //显示数字键盘
    }

    @Override
    protected void initData() {
        super.initData();
        initRecy();
        // The detail grid reports child clicks to this activity's onItemChildClick; the product
        // grid's listener is set inside initRecy.
        addImgAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Seeds each grid with a single null entry, which the adapters show as the add tile, and sets
     * the gallery limits: 10 for detail images, stored in config, and 3 for product images, held
     * in the local goodsConfig that the listener below captures.
     */
    private void initRecy() {
        strings = new ArrayList<>();
        goodsImgs = new ArrayList<>();
        strings.add(null);
        goodsImgs.add(null);
        addImgAdapter.setNewData(strings);
        goodsImgAdapter.setNewData(goodsImgs);
        config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(10)
                .build();
        FunctionConfig goodsConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(3)
                .build();
        goodsImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.add_commodity_item_img:
                        // Only the empty add tile opens the gallery; taps on an image already
                        // chosen do nothing.
                        if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                            onClickGoodsImage(goodsConfig);
                        }
                        break;
                    case R.id.add_commodity_item_delect:
                        new AlertDialog.Builder(AddCommodityActivity.this).setTitle("删除图片").setMessage("是否删除当前图片！").setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                adapter.remove(position);//移除已选中的图片
                                // Puts an add tile back after a deletion from a full grid. For
                                // example, [a,b,c] minus b gives [a,c], whose last entry is not
                                // empty, so it becomes [a,c,null]. From [a,null], deleting a
                                // leaves [null], which already ends in a tile.
                                if (adapter.getData().size() < 4) {
                                    if (!TextUtils.isEmpty((String) adapter.getData().get(adapter.getData().size() - 1))) {
                                        goodsImgs = new ArrayList<>();
                                        goodsImgs.add(null);
                                        adapter.addData(goodsImgs);
                                    }
                                }
                            }
                        }).setNegativeButton("否", null).create().show();

                        break;
                }
            }
        });

    }

    /**
     * Opens multi-select for the detail grid and merges the picks into it, holding the grid to 10
     * real images plus an add tile while room is left.
     */
    private void onClickImage(FunctionConfig config) {
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {

            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                strings = new ArrayList<>();
                int size = addImgAdapter.getData().size();
                // The add tile is removed first so new paths follow the images already there; size
                // keeps the count taken before removal, tile included, which is why the limit
                // below is 11 rather than 10.
                if (TextUtils.isEmpty(addImgAdapter.getData().get(size - 1))) {
                    //如果当前底部为null，则冲突，需要remove
                    addImgAdapter.remove(size - 1);
                }
                for (int i = 0; i < resultList.size(); i++) {
                    // Example: grid [a,b,null] gives size 3, and 9 photos are picked. Photo i is
                    // kept while i+1+3 <= 11, so i = 0..7 are kept (8 photos), giving 10 real
                    // images in all, and the ninth photo raises the toast.
                    if (i + 1 + size <= 11) {
                        strings.add(resultList.get(i).getPhotoPath());//添加到列表中
                    } else {
                        toast("最多选取10张哦！");
                    }
                }
                // Continuing that example, 8 + 3 = 11 is not below 11, so no add tile is appended;
                // with only 5 picks, 5 + 3 = 8 leaves room and the tile returns.
                if (strings.size() + size < 11) {
                    strings.add(null);//添加最后的add 图片
                }
                addImgAdapter.addData(strings);//追加内容
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    /**
     * Same merge as onClickImage for the product grid, with 3 real images at most. From [null]
     * (size 1), three picks pass i+1+1 <= 4, and 3 + 1 = 4 leaves no add tile.
     */
    private void onClickGoodsImage(FunctionConfig config) {
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                goodsImgs = new ArrayList<>();
                int size = goodsImgAdapter.getData().size();
                if (TextUtils.isEmpty(goodsImgAdapter.getData().get(size - 1))) {
                    //如果当前底部为null，则冲突，需要remove
                    goodsImgAdapter.remove(size - 1);
                }
                for (int i = 0; i < resultList.size(); i++) {
                    if (i + 1 + size <= 4) {
                        goodsImgs.add(resultList.get(i).getPhotoPath());//添加到列表中
                    } else {
                        toast("最多选取3张哦！");
                    }
                }
                if (goodsImgs.size() + size < 4) {
                    goodsImgs.add(null);//添加最后的add 图片
                }
                goodsImgAdapter.addData(goodsImgs);//追加内容
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Handles each request's result by its code: 261 and 272 are the two image uploads, 265 is
        // a category level, and 273 is the final submit.
        switch (requestCode) {
            // Response to the product-image upload. The returned URLs are appended to imgUrl1
            // joined by commas, e.g. three results give "a,b,c". imgUrl1 is cleared first, so a
            // second save in the same screen starts from an empty string.
            case 261:
                upLoadFileBean2 = (UpLoadFileBean) result[0];
                imgUrl1 = "";
                if (upLoadFileBean2.getData() != null) {
                    List<UpLoadFileBean.DataBean> data = upLoadFileBean2.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (i != data.size() - 1) {
                            imgUrl1 += data.get(i).getUrl() + ",";
                        } else {
                            imgUrl1 += data.get(i).getUrl();
                        }
                    }
                    // The detail upload is started only when the first upload returned data.
                    mPresenter.getData(272, files);
                } else {
                    toast(upLoadFileBean2.getMssage());
                }
                break;
            case 265:
                // data is replaced before the code check, so a failed response also changes the
                // list that item taps read.
                DialogAddSelectBean selectBean = (DialogAddSelectBean) result[0];
                data = selectBean.getData();
                if (selectBean.getCode() == 200) {
                    // touchCount 0 means the root list was requested: a "请选择" tab is opened and
                    // the dialog is shown. An empty root list shows nothing.
                    if (touchCount == 0) {
                        if (data.size() > 0) {
                            tabData.add("请选择");
                            tabAdapter.setNewData(tabData);
                            adapter.setNewData(data);
                            // The bottom gravity, animation and full width are applied only when
                            // the dialog is shown, after show() has created its window.
                            if (!dialog.isShowing()) {
                                dialog.show();
                                Window dialogWindow = dialog.getWindow();
                                dialogWindow.setGravity(Gravity.BOTTOM);
                                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                                // 设置动画
                                dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialogWindow.setAttributes(lp);
                            }
                        }
                    } else if (touchCount == 1) {
                        if (data.size() > 0) {
                            tabAdapter.addData("请选择");
                            adapter.setNewData(data);
                        } else {
                            touchCount = 3;
                            dialog.dismiss();
                            // tabData.get(0) already holds the picked name, because the item tap
                            // replaced the "请选择" placeholder through tabAdapter.setData.
                            String oneTabname = tabData.get(0);
                            addCommodityType.setTextColor(getResources().getColor(R.color.black));
                            addCommodityType.setText(oneTabname);
                        }
                    } else if (touchCount == 2) {
                        if (data.size() > 0) {
                            tabAdapter.addData("请选择");
                            adapter.setNewData(data);
                        } else {
                            touchCount = 3;
                            dialog.dismiss();
                            String twoTabname = tabData.get(0) + " " + tabData.get(1);
                            addCommodityType.setTextColor(getResources().getColor(R.color.black));
                            addCommodityType.setText(twoTabname);
                        }
                    }
                }
                break;
            case 272:
                // Result of the detail-image upload started by case 261. It is joined into imgUrl2
                // the same way imgUrl1 was, and then the product is submitted as 273.
                UpLoadFileBean upLoadFileBean = (UpLoadFileBean) result[0];
                imgUrl2 = "";
                if (upLoadFileBean.getData() != null) {
                    List<UpLoadFileBean.DataBean> data = upLoadFileBean.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (i != data.size() - 1) {
                            imgUrl2 += data.get(i).getUrl() + ",";
                        } else {
                            imgUrl2 += data.get(i).getUrl();
                        }
                    }
                    String headImgUrl = "";
                    // The head image is the first product image URL: "a,b,c" gives "a", and a
                    // single URL "a" is used as it is.
                    if (imgUrl1.indexOf(",") != -1) {
                        //包含逗号
                        headImgUrl = imgUrl1.substring(0, imgUrl1.indexOf(","));
                    } else {
                        headImgUrl = imgUrl1;
                    }
                    String commodityName = addCommodityNameEt.getText().toString().trim();
                    String commodityKNum = addCommodityKnumEt.getText().toString().trim();
                    String commoditySourcePrice = addCommoditySourcePriceEt.getText().toString().trim();
                    String commodityCommission = addCommodityCommissionEt.getText().toString().trim();
                    String commodityRefund = addCommodityTuikuanEt.getText().toString().trim();
                    String commodityInfo = !TextUtils.isEmpty(addCommodityInfoEt.getText().toString()) ? addCommodityInfoEt.getText().toString().trim() : "";
                    String commodityPrice = !TextUtils.isEmpty(addCommodityPriceEt.getText().toString()) ? addCommodityPriceEt.getText().toString().trim() : "";
                    // parseInt can run here because the save button only turns on once the stock
                    // field, which takes digits only, is not empty.
                    mPresenter.getData(273, oneId, twoId, threeId, headImgUrl, imgUrl1, commodityName,
                            commodityPrice, Integer.parseInt(commodityKNum), shopId, commodityInfo,
                            oneCode, twoCode, threeCode, imgUrl2, commoditySourcePrice, commodityCommission, commodityRefund);
                } else {
                    toast(upLoadFileBean.getMssage());
                }
                break;
            case 273:
                // On code 200 the screen shows the message and closes; any other code shows the
                // message and keeps the form so the user can try again.
                VerifyCodeBean verifyCodeBean = (VerifyCodeBean) result[0];
                if (verifyCodeBean.getCode() == 200) {
                    toast(verifyCodeBean.getMsg());
                    finish();
                } else {
                    toast(verifyCodeBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        toast(error);
    }

    /**
     * Routes the header, category label and bottom buttons. The preview and save branches both
     * compress the images into fresh files and files2 lists, but only save checks what was picked.
     */
    @OnClick({R.id.tv_right_text, R.id.ll_back, R.id.add_commodity_type, R.id.add_commodity_select_btn, R.id.add_commodity_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.add_commodity_type:
                // A value above 2 means the last choice finished or the dialog was closed, so the
                // walk starts again at the root. Values 0 to 2 are kept.
                if (touchCount > 2) {
                    touchCount = 0;
                }
                // An empty parent asks for the top level; the item taps pass the chosen id to get
                // lower levels.
                mPresenter.getData(265, "");
                break;
            case R.id.add_commodity_select_btn:
                toast("此功能暂未开放，敬请期待!");
                break;
            case R.id.tv_right_text:
                strings = addImgAdapter.getData();
                goodsImgs = goodsImgAdapter.getData();
                files = new ArrayList<>();
                files2 = new ArrayList<>();
//                已选商品图
                if (goodsImgs.size() > 1 && strings.size() > 1) {
                    for (int i = 0; i < goodsImgs.size(); i++) {
                        // The null add tile is skipped; a full grid has none.
                        if (!TextUtils.isEmpty(goodsImgs.get(i))) {
                            Bitmap imgbitmap = com.calbenia.citywindow.local_utils.bzz.Utils.getimage(goodsImgs.get(i), 1);

                            // The offset of 10 keeps product file names apart from detail file
                            // names (indices 0 to 9) written in the same second.
                            File file_image = compressImage(imgbitmap, i + 10);
                            files2.add(file_image);
                        }
                    }
//              商品详情
                    for (int j = 0; j < strings.size(); j++) {
                        if (!TextUtils.isEmpty(strings.get(j))) {
                            LogUtils.getInstance().d("商品详情图" + strings.get(j));
                            Bitmap imgbitmap = com.calbenia.citywindow.local_utils.bzz.Utils.getimage(strings.get(j), 2);
                            File file_image = compressImage(imgbitmap, j);
                            files.add(file_image);
                        }
                    }
                }
                sendCommodity();
                break;
            case R.id.add_commodity_save_btn:
                // 上传取两个表格里现有的图片（strings/goodsImgs 只剩最近一次选取的图片）
                strings = addImgAdapter.getData();
                goodsImgs = goodsImgAdapter.getData();
                files = new ArrayList<>();
                files2 = new ArrayList<>();
//                已选商品图
                if (goodsImgs.size() > 1) {
                    if (strings.size() > 1) {
                        for (int i = 0; i < goodsImgs.size(); i++) {
                            if (!TextUtils.isEmpty(goodsImgs.get(i))) {
                                Bitmap imgbitmap = com.calbenia.citywindow.local_utils.bzz.Utils.getimage(goodsImgs.get(i), 1);

                                File file_image = compressImage(imgbitmap, i + 10);
                                files2.add(file_image);
                            }
                        }
//              商品详情
                        for (int j = 0; j < strings.size(); j++) {
                            if (!TextUtils.isEmpty(strings.get(j))) {
                                LogUtils.getInstance().d("商品详情图" + strings.get(j));
                                Bitmap imgbitmap = com.calbenia.citywindow.local_utils.bzz.Utils.getimage(strings.get(j), 2);
                                File file_image = compressImage(imgbitmap, j);
                                files.add(file_image);
                            }
                        }
                        // compressImage returns null when it cannot write its file; any null stops
                        // the save here, before an upload starts.
                        if (files.contains(null) || files2.contains(null)) {
                            toast("图片处理失败");
                            break;
                        }
                        // Starts the upload chain with the product images; onResponse case 261
                        // goes on with the detail images.
                        mPresenter.getData(261, files2);
                    } else {
                        toast("请选择商品详情图！");
                    }
                } else {
                    toast("请选择商品图！");
                }
                break;
        }
    }

    /**
     * Copies each non-blank field and each non-empty file list into a CommodityPreviewBean and
     * opens GoodsPreviewActivity with it under the extra key "goodsBean". Blank fields and empty
     * lists are left unset on the bean rather than set to empty values.
     */
    public void sendCommodity() {
        CommodityPreviewBean commodityPreviewBean = new CommodityPreviewBean();
        String commodityName = addCommodityNameEt.getText().toString().trim();
        String commodityKNum = addCommodityKnumEt.getText().toString().trim();
        String commoditySourcePrice = addCommoditySourcePriceEt.getText().toString().trim();
        String commodityCommission = addCommodityCommissionEt.getText().toString().trim();
        String commodityRefund = addCommodityTuikuanEt.getText().toString().trim();
        String commodityInfo = !TextUtils.isEmpty(addCommodityInfoEt.getText().toString()) ? addCommodityInfoEt.getText().toString().trim() : "";
        String commodityPrice = !TextUtils.isEmpty(addCommodityPriceEt.getText().toString()) ? addCommodityPriceEt.getText().toString().trim() : "";
        // files, the detail images, go into setCommodityList, and files2, the product images, go
        // into setCommodityinfoList.
        if (files!=null&&files.size() > 0) {
            commodityPreviewBean.setCommodityList(files);
        }
        if (files2!=null&&files2.size() > 0) {
            commodityPreviewBean.setCommodityinfoList(files2);
        }
        if (!TextUtils.isEmpty(commodityName)) {
            commodityPreviewBean.setCommodityName(commodityName);
        }
        if (!TextUtils.isEmpty(commodityKNum)) {
            commodityPreviewBean.setCommodityNum(commodityKNum);
        }
        if (!TextUtils.isEmpty(commoditySourcePrice)) {
            commodityPreviewBean.setCommoditySourcePrice(commoditySourcePrice);
        }
        if (!TextUtils.isEmpty(commodityCommission)) {
            commodityPreviewBean.setCommodityCommisssion(commodityCommission);
        }
        if (!TextUtils.isEmpty(commodityRefund)) {
            commodityPreviewBean.setCommodityRefund(commodityRefund);

        }
        if (!TextUtils.isEmpty(commodityInfo)) {
            commodityPreviewBean.setCommodityInfo(commodityInfo);
        }
        if (!TextUtils.isEmpty(commodityPrice)) {
            commodityPreviewBean.setCommodityPrice(commodityPrice);
        }
        Intent intent = new Intent(AddCommodityActivity.this, GoodsPreviewActivity.class);
        intent.putExtra("goodsBean",commodityPreviewBean);
        startActivity(intent);
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100, then lowers the quality by 10 on each pass
     * until the output is no more than 400 KB, and writes the bytes to a new file in external
     * storage. randIn makes names differ among files written in the same second.
     */
    public File compressImage(Bitmap image,int randIn) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 100;
            // Integer division counts whole kilobytes: 410,000 bytes gives 400 and the loop stops,
            // while 411,000 bytes gives 401 and it compresses again at the next lower quality, 90,
            // then 80, and so on.
            while (baos.toByteArray().length / 1024 > 400) { //循环判断如果压缩后图片是否大于400kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                options -= 10;//每次都减少10

                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                int length = baos.toByteArray().length;

            }
        // Names are the current time to the second plus randIn, so detail index 3 and product
        // index 13 written in the same second get different files.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);

        // Files are written to the root of external storage; if opening or writing fails the error
        // is printed and null is returned.
        File file = new File(Environment.getExternalStorageDirectory(), str + randIn + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        Log.d("=-=-=-=-=-", "compressImage: " + file);
        return file;
    }

    /**
     * Builds the category dialog once: a horizontal tab strip of the chosen names and a vertical
     * list of the current level. Its tab and item listeners drive touchCount, tabData and the 265
     * requests that onResponse answers.
     */
    public void showSelectDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_commodity_select, null);
        dialog = new AlertDialog.Builder(this, R.style.ShareDialogStyle).setView(inflate).setCancelable(true).create();
        ImageView btn_close = inflate.findViewById(R.id.dialog_add_close_btn);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tab = (RecyclerView) inflate.findViewById(R.id.dialog_add_tab);
        addRecy = (RecyclerView) inflate.findViewById(R.id.dialog_add_recy);
        tabAdapter = new DialogAddTabAdapter(this);
        adapter = new DialogAddRecyAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tab.setLayoutManager(linearLayoutManager);
        addRecy.setLayoutManager(new LinearLayoutManager(this));
        tab.setAdapter(tabAdapter);
        addRecy.setAdapter(adapter);
        // The tab checks below read tabData right after tabAdapter changes it, so they rely on the
        // adapter working on the list given to it through setNewData.
        tabAdapter.setOnClickListener(new DialogAddTabAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Tapping a filled first tab clears every tab and reloads the root list from level
                // 0; a tab still showing "请选择" has nothing to undo.
                if (position == 0) {
                    if (!tabData.get(position).equals("请选择")) {
                        if (tabData.size() == 2) {
                            tabAdapter.remove(1);
                            tabAdapter.remove(0);
                            touchCount = 0;
                            mPresenter.getData(265, "");
                        } else if (tabData.size() == 3) {
                            tabAdapter.remove(2);
                            tabAdapter.remove(1);
                            tabAdapter.remove(0);
                            touchCount = 0;
                            mPresenter.getData(265, "");
                        }
                    }
                } else if (position == 1) {
                    // Tapping a filled second tab drops tabs 2 and 1 and reloads the children of
                    // the first choice. Index 2 is removed only when a third tab is present.
                    if (!tabData.get(position).equals("请选择")) {
                        if (tabData.size() == 3) {
                            tabAdapter.remove(2);
                        }
                        tabAdapter.remove(1);
                        touchCount = 1;
                        mPresenter.getData(265, "" + oneId);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the id and code of the pick at the current level, puts its name over
                // that level's tab, asks for its children, and moves to the next level. onResponse
                // then either opens a new tab or ends the choice if no children come back.
                if (touchCount == 0) {
                    oneId = data.get(position).getId();
                    oneCode = data.get(position).getCode();
                    tabAdapter.setData(touchCount, data.get(position).getName());
                    mPresenter.getData(265, "" + oneId);
                    touchCount++;
                } else if (touchCount == 1) {
                    twoId = data.get(position).getId();
                    twoCode = data.get(position).getCode();
                    tabAdapter.setData(touchCount, data.get(position).getName());
                    mPresenter.getData(265, "" + twoId);
                    touchCount++;
                } else if (touchCount == 2) {
                    threeId = data.get(position).getId();
                    threeCode = data.get(position).getCode();
                    tabAdapter.setData(touchCount, data.get(position).getName());
                    mPresenter.getData(265, "" + threeId);
                    touchCount++;
                }
                // Three names mean all three levels are picked: the dialog closes and the label
                // shows them joined by spaces, e.g. "A B C". The 265 response for the third pick
                // arrives with touchCount 3, which no branch handles.
                if (tabData.size() == 3) {
                    dialog.dismiss();
                    String twoTabname = tabData.get(0) + " " + tabData.get(1) + " " + tabData.get(2);
                    addCommodityType.setTextColor(getResources().getColor(R.color.black));
                    addCommodityType.setText(twoTabname);
                }
            }
        });

        // Any close, whether by the close button, outside tap, back or a finished choice, marks
        // the walk as done and clears the names, so the next label tap starts from the root.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                touchCount = 3;
                tabData.clear();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_commodity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.add_commodity_item_img:
                if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                    onClickImage(config);
                }
                break;
            case R.id.add_commodity_item_delect:
                new AlertDialog.Builder(this).setTitle("删除图片").setMessage("是否删除当前图片！").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        adapter.remove(position);//移除已选中的图片

                        // A full detail grid has 10 images and no tile; after one deletion it
                        // holds 9, whose last entry is not empty, so a null tile is appended. A
                        // grid that already ends in a tile is left alone.
                        if (adapter.getData().size() < 11) {
                            if (!TextUtils.isEmpty((String) adapter.getData().get(adapter.getData().size() - 1))) {
                                strings = new ArrayList<>();
                                strings.add(null);
                                adapter.addData(strings);
                            }
                        }
                    }
                }).setNegativeButton("否", null).create().show();
                break;
        }
    }

//    添加商品中是否为空
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Name, stock, source price, commission and refund must be non-empty and the category
            // label must differ from its placeholder text; price and description are not required
            // to enable save.
            if (addCommodityNameEt.getText().length() != 0 && addCommodityKnumEt.getText().length() != 0
                    && addCommoditySourcePriceEt.getText().length() != 0 && addCommodityCommissionEt.getText().length() != 0
                    && addCommodityTuikuanEt.getText().length() != 0 && !addCommodityType.getText().equals("请选择商品类别")) {
                addCommoditySaveBtn.setEnabled(true);
                // The background is swapped together with the enabled state, so the button's look
                // always shows whether save is possible.
                addCommoditySaveBtn.setBackground(getResources().getDrawable(R.drawable.shape_verify_btn));
            } else {
                addCommoditySaveBtn.setEnabled(false);
                addCommoditySaveBtn.setBackground(getResources().getDrawable(R.drawable.shape_add_commodity_btn));
            }
        }
    };
}
