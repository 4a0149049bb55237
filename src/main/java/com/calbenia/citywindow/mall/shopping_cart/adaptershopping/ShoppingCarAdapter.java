/*
 * Drives a two-level shopping cart list where each group is a shop and each child is one of its
 * SKUs, and turns taps into calls on one OnChlidListener rather than editing the cart.
 * getGroupView binds a shop header, recomputes the shop and select-all check marks from the SKUs'
 * status and applyStatus strings, and re-attaches the click handlers of the footer views given to
 * the constructor. getChildView binds a SKU row with its image, price, quantity controls, disabled
 * look and a swipe menu. The handlers change no SKU field, so new selections or quantities show
 * only after updated records arrive through setData.
 */
package com.calbenia.citywindow.mall.shopping_cart.adaptershopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.SystemBarTintManager;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.Add_UpDataBodyBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;
import com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseExpandableListAdapter {
    //定义上下文
    private final Context context;
    private final Activity context1;
    //定义数据源
    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> data;
    //全选状态
    private boolean isSelectAll = false;
    /**
     * Sent as userId in every update body built by the header and select-all handlers.
     */
    private String mUserId;
    /**
     * Footer views owned by the hosting screen; this adapter only sets their listeners and the
     * select-all icon, and it does so from getGroupView.
     */
    private LinearLayout llSelectAll;
    private ImageView ivSelectAll;
    private Button btnOrder;
    private TextView btnDelete;
    private RelativeLayout rlTotalPrice;
    private TextView tvTotalPrice;
    private double total_price;
    /**
     * Receives every cart action. The handlers check it for null, so taps made before
     * setOnChlidListener are dropped, apart from some toasts and dialogs that are shown directly.
     */
    private OnChlidListener mDeleteListener;
    /**
     * Overwritten with the shop id of whichever header was bound last.
     */
    private String mStore_id;
    private TextView btn_attention;
    /**
     * Quantity text of the child bound last; all rows share it, so it only means something within
     * the getChildView call that set it.
     */
    private String mGoods_num;
    /**
     * Last swipe layout that reported onOpen; onClose does not clear it, so it may point at a row
     * that is already closed.
     */
    private SwipeLayout currentExpandedSwipeLayout;
    /**
     * Holds the most recent checkout dialog from DialogUtil; each new one replaces the reference.
     */
    private Dialog tipsDialog;
    /**
     * Price and bean id of the SKU picked for checkout, written by the order handler.
     */
    private double mPrice;
    private int mId;
    private int cursorVisible;
    /**
     * Status that the header checkbox handler sends: 1 selects the shop's listed SKUs and 0
     * deselects them.
     */
    private int states;
    /**
     * Set by the header loop to the applyStatus of the last SKU it examined; the click listeners
     * declare their own field of this name, which hides this one inside them.
     */
    private String mApplyStatus;
    private static final String TAG = "ShoppingCarAdapter";

    /**
     * 构造方法
     *
     * @param data    数据源
     * @param context 上下文
     */
    public ShoppingCarAdapter(Context context/*activity的上下文*/, Activity context1, String mUserId, ArrayList<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> data, /*组*/
                              LinearLayout llSelectAll, ImageView ivSelectAll, Button btnOrder, TextView btnDelete
            , RelativeLayout rlTotalPrice, TextView tvTotalPrice, TextView btn_attention) {
        // Only stores references. The footer views get their listeners the first time a header is
        // bound, so with an empty cart they have none from this adapter.
        this.context = context;
        this.context1 = context1;
        this.data = data;
        this.mUserId = mUserId;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnOrder = btnOrder;
        this.btnDelete = btnDelete;
        this.rlTotalPrice = rlTotalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.btn_attention = btn_attention;
    }

    //更新数据源并刷新列表
    public void setData(List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> data) {
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged makes the list view
        // request every visible header and row again.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 获取组的个数
     *
     * @return Size of the list L of goods
     */
    @Override
    public int getGroupCount() {
        // A null list reports no groups, so getGroupView is never asked to read it.
        if (data == null || data.size() <= 0) {
            return 0;
        }
        return data.size();
    }

    /**
     * 获取指定组中的数据
     *
     * @param groupPosition the position of the group whose.
     */
    @Override
    public Object getGroup(int groupPosition) {

        // No range check; positions come from the list view and stay below getGroupCount.
        return data.get(groupPosition);
    }

    /**
     * 获取指定组的ID，这个组id必须是唯一的id
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id; hasStableIds is false, so the list does not rely on ids
        // surviving a data change.
        return groupPosition;
    }

    /**
     * 获取组对应的view
     *
     * @param groupPosition 组的位置
     * @param isExpanded    这个分组是否被展开,true被展开,false没有被展开
     * @return the View corresponding to the group at the specified position
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // A recycled header comes with its holder in the view's tag, so the fields below must be
        // set again or the previous shop's values remain.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_car_group, null);
            //创建ViewHolder
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            //有：直接获得ViewHolder
            holder = (GroupViewHolder) convertView.getTag();
        }
        //根据位置得到对应的数据
        final ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean recordsBean = data.get(groupPosition);
        // The name is written only for shops that have SKUs; a null name clears the text.
        if (recordsBean.getShopSkuVOS().size() != 0) {
            mStore_id = recordsBean.getShopId();
            String shopName = recordsBean.getShopName();
            if (shopName != null) {
                holder.tvStoreName.setText(shopName);
            } else {
                holder.tvStoreName.setText("");
            }
        }

        // Recomputes the shop check mark from its SKUs. A SKU that is selected (status "1") or
        // delisted (applyStatus "0") sets it on; the first unselected SKU (status "0") sets it off
        // and stops the loop. Other status values leave the flag as it was, and so does an empty
        // shop. Example: statuses 1 and 0 with applyStatus 1 and 1 give true, then false, so the
        // shop shows unchecked; statuses 0 and 1 with applyStatus 0 and 1 stay true.
        if (recordsBean.getShopSkuVOS().size() > 0) {
            for (int i = 0; i < recordsBean.getShopSkuVOS().size(); i++) {
                ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean shopSkuVOSBean = recordsBean.getShopSkuVOS().get(i);
                mApplyStatus = shopSkuVOSBean.getApplyStatus();
                String status = shopSkuVOSBean.getStatus();
                if (status.equals("1") || mApplyStatus.equals("0")) {
                    recordsBean.setIsSelect_shop(true);
                } else if (status.equals("0")) {
                    recordsBean.setIsSelect_shop(false);
                    break;
                }
            }
        }

        //设置checkBox选择
        final boolean isSelect_shop = recordsBean.getIsSelect_shop();

        //将当前的checkBox选择状态赋值进去
        if (isSelect_shop) {
            holder.ivSelect.setImageResource(R.drawable.spc_select);
        } else {
            holder.ivSelect.setImageResource(R.drawable.spc_unselect);
        }
        // A tap anywhere on the header strip forwards this shop's id to onStore.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteListener != null) {
                    String shopId = recordsBean.getShopId();
                    Log.d(TAG, "onClick777777777: " + shopId);
                    mDeleteListener.onStore(shopId);
                }
            }
        });
        // Uses the flag captured when this header was bound. A checked shop sends status 0 and an
        // unchecked one sends 1 for each of its listed SKUs. The bean flag set here is recomputed
        // from the SKU statuses at the next bind, so the check mark changes only once those
        // statuses change.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            private String mApplyStatus;

            @Override
            public void onClick(View view) {
                //设置对于checkBox的状态值
                recordsBean.setIsSelect_shop(!isSelect_shop);
                Log.d(TAG, "isSelect_shop: " + isSelect_shop);
                if (isSelect_shop) {
                    states = 0;
                } else {
                    states = 1;
                }
                List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = recordsBean.getShopSkuVOS();
                Add_UpDataBodyBean upDataBodyBean = new Add_UpDataBodyBean();
                ArrayList<Add_UpDataBodyBean.ShoppingCartDtosBean> listbean = new ArrayList<>();
                // Only SKUs with applyStatus "1" go into the body. Each entry carries the SKU id,
                // its current quantity text, the new status and the user id.
                for (int i = 0; i < shopSkuVOS.size(); i++) {
                    Add_UpDataBodyBean.ShoppingCartDtosBean shoppingCartDtosBean = new Add_UpDataBodyBean.ShoppingCartDtosBean();
                    ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean shopSkuVOSBean = shopSkuVOS.get(i);
                    mApplyStatus = shopSkuVOSBean.getApplyStatus();
                    if (mApplyStatus.equals("1")) {
                        String goods_id = shopSkuVOSBean.getSkuId();
                        String goods_num = shopSkuVOSBean.getSkuNum();
                        shoppingCartDtosBean.setSkuId(goods_id);
                        shoppingCartDtosBean.setSkuNum(goods_num);
                        shoppingCartDtosBean.setStatus(states);
                        // Concatenating with "" turns a null user id into the text "null" rather
                        // than a null field.
                        shoppingCartDtosBean.setUserId(mUserId + "");
                        listbean.add(shoppingCartDtosBean);
                    }
                }
                // Sends the request when at least one SKU was added; otherwise the "contains
                // off-shelf goods" toast is shown.
                if (!listbean.isEmpty()) {
                    //设置列表将我们的请求添加进去
                    upDataBodyBean.setShoppingCartDtos(listbean);
                    if (mDeleteListener != null) {
                        mDeleteListener.onChangeStore(upDataBodyBean);
                    }
                } else {
                    DialogUtil.makeText(context, "您选中的店铺含有下架商品", 3);
                }
            }
        });
// 遍历data集合，在嵌套循环体集合
        outer:
        for (int i = 0; i < data.size(); i++) {
            List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = data.get(i).getShopSkuVOS();
            for (int j = 0; j < shopSkuVOS.size(); j++) {
                ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean bean = shopSkuVOS.get(j);
                String status = bean.getStatus();
                String applyStatus = bean.getApplyStatus();
                // Select-all stays on only while each SKU in every shop is selected or delisted;
                // the first other SKU turns it off and leaves both loops. Example: shop A with all
                // SKUs at status "1", then shop B whose first SKU has status "0" and applyStatus
                // "1", ends false. With no groups or no SKUs the loop never runs, and isSelectAll
                // keeps its previous value.
                if (status.equals("1") || applyStatus.equals("0")) {
                    isSelectAll = true;
                    continue;
                } else {
                    //如果并没有全部选中,将变量置为false
                    isSelectAll = false;
                    //结束遍历
                    break outer;
                }
            }
        }

        //在数据全部遍历完成后判断这个变量的值,改变图片状态
        if (isSelectAll) {
            ivSelectAll.setBackgroundResource(R.drawable.spc_select);
        } else {
            ivSelectAll.setBackgroundResource(R.drawable.spc_unselect);

        }
        /*
         * 给全选按钮添加点击事件
         */
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            /**
             * 需求：实现全选和取消全选功能
             * 	思路：
             * 		**遍历我们默认需要展示的数据源**
             * 			1.在这个范围内，改变店铺的状态
             * 				-改变state值
             * 			2.改变这个范围内所有的商品状态
             */
            private String mApplyStatus;
            // This listener's own states field hides the adapter's, so the header handler's value
            // is untouched.
            int states;

            @Override
            public void onClick(View v) {
                // Flips the value computed during the last header bind; the next bind recomputes
                // it from the SKUs.
                isSelectAll = !isSelectAll;
                Log.d(TAG, "onClick: "+isSelectAll);
                //根据全选状态修改所有可售商品的选中状态
                if (isSelectAll) {
                    states = 1;
                } else {
                    states = 0;
                }
                Add_UpDataBodyBean bean = new Add_UpDataBodyBean();
                ArrayList<Add_UpDataBodyBean.ShoppingCartDtosBean> listbean = new ArrayList<>();
                // Builds one body for all shops, with every listed SKU set to the new status.
                // Unlike the header handler, it sends the body even when no SKU qualifies, so the
                // list can be empty.
                for (int i = 0; i < data.size(); i++) {
                    List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = data.get(i).getShopSkuVOS();
                    for (int j = 0; j < shopSkuVOS.size(); j++) {
                        Add_UpDataBodyBean.ShoppingCartDtosBean shoppingCartDtosBean = new Add_UpDataBodyBean.ShoppingCartDtosBean();
                        ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean shopSkuVOSBean = shopSkuVOS.get(j);
                        mApplyStatus = shopSkuVOSBean.getApplyStatus();
                        if (mApplyStatus.equals("1")) {
                            String goods_id = shopSkuVOSBean.getSkuId();
                            String goods_num = shopSkuVOSBean.getSkuNum();
                            shoppingCartDtosBean.setSkuId(goods_id);
                            shoppingCartDtosBean.setSkuNum(goods_num);
                            shoppingCartDtosBean.setStatus(states);
                            shoppingCartDtosBean.setUserId(mUserId + "");
                            listbean.add(shoppingCartDtosBean);
                        }
                    }
                }
                bean.setShoppingCartDtos(listbean);
                if (mDeleteListener != null) {
                    mDeleteListener.onChangeStore(bean);
                }
            }
        });
        // Checkout takes exactly one SKU. It gathers, per shop, the SKUs that are both selected
        // and listed, and lets an order through only when one shop has exactly one such SKU that
        // is in stock and has a quantity of at most 200.
        btnOrder.setOnClickListener(new View.OnClickListener() {
            private ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean mRecordsBean;
            // These fields belong to this listener instance and keep the values of its last
            // checkout attempt between taps.
            private Integer mNum;
            private String mRepertoryStatus;
            private String mApplyStatus;

            @Override
            public void onClick(View v) {
                List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> shop_list = new ArrayList<>();

                for (int j = 0; j < data.size(); j++) {

                    boolean seleted = false;

                    List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> filterlist = new ArrayList<>();//筛选过的数据

                    ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean recordbean = data.get(j);
                    List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = recordbean.getShopSkuVOS();
                    for (int k = 0; k < shopSkuVOS.size(); k++) {
                        ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean shopSkuVOSBean = shopSkuVOS.get(k);
                        String status1 = shopSkuVOSBean.getStatus();
                        String applyStatus = shopSkuVOSBean.getApplyStatus();
                        // Copies qualifying SKUs into fresh shop records, so the cart data itself
                        // is not changed.
                        if (status1.equals("1") && applyStatus.equals("1")) {
                            seleted = true;
                            filterlist.add(shopSkuVOSBean);
                        }
                    }

                    // Shops with no qualifying SKU are left out, so the size of shop_list counts
                    // the shops that have something to order.
                    if (seleted) {
                        ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean orderSetData = new ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean();
                        orderSetData.setShopId(recordbean.getShopId());
                        orderSetData.setShopName(recordbean.getShopName());
                        orderSetData.setShopSkuVOS(filterlist);
                        shop_list.add(orderSetData);
                    }
                }

                // Example: one shop with one selected, listed SKU of quantity 3 and a
                // repertoryStatus other than "0" reaches onGooddsSunmitOrder. Two such SKUs in
                // that shop, or in two shops, bring up the dialog asking to settle them
                // separately. Nothing selected brings up the dialog asking to select goods.
                if (shop_list.size() == 1) {
                    GoodsBean.DataBean.SkusBean goodsBean = new GoodsBean.DataBean.SkusBean();
                    for (int x = 0; x < shop_list.size(); x++) {
                        ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean rId = shop_list.get(x);

                        String shopName = rId.getShopName();
                        String shopId = rId.getShopId();

                        List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = rId.getShopSkuVOS();
                        for (int j = 0; j < shopSkuVOS.size(); j++) {
                            ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean shopSkuVOSBean = shopSkuVOS.get(j);
                            // Every filtered SKU passes this test, so with several SKUs the fields
                            // end up holding the last one; that case gets the settle-separately
                            // dialog below.
                            if (shopSkuVOSBean.getApplyStatus().equals("1")) {
                                // Integer.valueOf throws NumberFormatException if skuNum is not a
                                // whole number.
                                mNum = Integer.valueOf(shopSkuVOSBean.getSkuNum());
                                goodsBean.setNum(mNum + "");
                                String imgUrl = shopSkuVOSBean.getImage();
                                mPrice = shopSkuVOSBean.getPrice();
                                mId = shopSkuVOSBean.getId();
                                String id = shopSkuVOSBean.getSkuId();
                                goodsBean.setImage(imgUrl);
                                goodsBean.setId(id);
                                goodsBean.setName(shopSkuVOSBean.getSkuName());
                                goodsBean.setPrice(mPrice);
                                Log.d(TAG, "onGooddsSunmitOrder: " + mPrice);
                                mRepertoryStatus = shopSkuVOSBean.getRepertoryStatus();
                                mApplyStatus = shopSkuVOSBean.getApplyStatus();
                            }
                        }
                        if (shopSkuVOS != null && shopSkuVOS.size() > 1) {
                            //此商店中有多个商品，提示分开结算
                            tipsDialog = DialogUtil.createImgAndTextDialog(context, "请将商品分开\n结算", R.drawable.mall_gantanhao);
                        } else {
                            //只有一个商品需要判断此商品是否为缺货
                            if (mNum > 200) {
                                //数量超过200件
                                tipsDialog = DialogUtil.createImgAndTextDialog(context, "最多只能\n结算200件", R.drawable.mall_gantanhao);
                            } else if (!mApplyStatus.equals("1") && mRepertoryStatus.equals("0")) {
                                tipsDialog = DialogUtil.createImgAndTextDialog(context, "商品已下架", R.drawable.mall_gantanhao);
                            } else if (mRepertoryStatus.equals("0")) {
                                // Out of stock (repertoryStatus "0") hands the popup to the
                                // listener instead of showing a local dialog.
                                if (mDeleteListener != null) {
                                    mDeleteListener.onOut_StockPop();
                                }
                            } else if (mApplyStatus.equals("1")) {
                                if (mDeleteListener != null) {
                                    // Arguments: the filled SKU, the shop name, a fixed 0, the
                                    // shop id, the SKU bean's id (getId, not the SKU id) as text,
                                    // and an empty remark.
                                    mDeleteListener.onGooddsSunmitOrder(goodsBean, shopName, 0, shopId, mId + "", "");
                                }
                            } else {
                                tipsDialog = DialogUtil.createImgAndTextDialog(context, "商品已下架", R.drawable.mall_gantanhao);
                            }
                        }
                    }
                } else if (shop_list.size() > 1) {
                    tipsDialog = DialogUtil.createImgAndTextDialog(context, "请将商品分开\n结算", R.drawable.mall_gantanhao);
                } else {
                    tipsDialog = DialogUtil.createImgAndTextDialog(context, "请选择商品", R.drawable.mall_gantanhao);
                }
            }
        });

        // Delete and attention only notify the listener; it decides which SKUs they act on.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    mDeleteListener.onDelete();
                }
            }
        });
        btn_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    mDeleteListener.onAttention();
                }
            }
        });
        // The footer listeners set above are replaced on every header bind. They read the data
        // field at tap time, so they act on the whole cart no matter which header set them last.
        return convertView;
    }

    /**
     * One-way switch: after this call, every later child bind hides the quantity field's cursor,
     * and nothing here shows it again.
     */
    public void setEtCursorVisible() {
        cursorVisible = 1;
    }

    /**
     * 获取组中的item个数
     *
     * @param groupPosition the position of the children
     * @return Size of the items of the group
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty SKU list gives a shop header with no rows under it.
        if (data.get(groupPosition).getShopSkuVOS() == null || data.get(groupPosition).getShopSkuVOS().size() <= 0) {
            return 0;
        }
        return data.get(groupPosition).getShopSkuVOS().size();
    }

    /**
     * @param groupPosition the position of the group that the child resides in  组
     * @param childPosition the position of the child with respect to other
     *                      children in the group 组中的某一个条目
     * @return Size of the items of the group获取组中的子元素数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No range check; the list view only asks for positions below getChildrenCount.
        return data.get(groupPosition).getShopSkuVOS().get(childPosition);
    }

    /**
     * @param groupPosition the position of the group that the child resides in  组的位置
     * @param childPosition the position of the child with respect to other children in the group 组里面里面的某一个条目
     * @return 获取某一个条目的iD
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so two groups share child ids.
        return childPosition;
    }


    /**
     * @param groupPosition the group position of the child   组的位置
     * @param childPosition the position of the child within the group  里面的子条目所在的位置
     * @param isLastChild   true:是最后一个子元素
     * @param convertView   缓存的view
     * @param parent        条目父控件  recycleview
     * @return
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition/*子条目所在的位置*/,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        ChildViewHolder holder = null;
        // Recycled rows carry their holder in the tag. The status branches below each set the
        // badge visibility, the opacity and the enabled state, so a reused row drops the previous
        // SKU's look.
        if (view == null) {
            view = View.inflate(context, R.layout.item_shopping_car_child, null);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        final ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean recordsBean = data.get(groupPosition);
        // Nothing is bound for a shop without SKUs; getChildrenCount returns 0 then, so no row is
        // requested for it.
        if (recordsBean != null && recordsBean.getShopSkuVOS() != null && recordsBean.getShopSkuVOS().size() > 0) {
            recordsBean.getShopId();
            recordsBean.getShopName();
            recordsBean.getIsSelect_shop();
            // childPosition indexes the shop's SKU list directly, matching getChild.
            final ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean goodsBean = recordsBean.getShopSkuVOS().get(childPosition);
            String imgUrl = goodsBean.getImage();
            String goods_id = goodsBean.getSkuId();
            String goods_name = goodsBean.getSkuName();
            String goods_price = goodsBean.getPrice() + "";
            mGoods_num = goodsBean.getSkuNum();
            final String isSelect = goodsBean.getStatus();
            final String repertoryStatus = goodsBean.getRepertoryStatus();
            final String applyStatus = goodsBean.getApplyStatus();
            final int id = goodsBean.getId();
            // 1 when the SKU is selected (status "1") and 0 otherwise; it is fixed at bind time
            // and passed to onRedactCount.
            final int state;
            //设置checkBox选择
            if (goodsBean.getStatus().equals("1")) {
                state = 1;
            } else {
                state = 0;
                Log.d(TAG, "applyStatus: " + applyStatus);
            }

            // Rounds all four corners by 5dp converted to pixels. Glide replaces an earlier load
            // into the same ImageView, so a recycled row shows only its new image.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new SystemBarTintManager.GlideRoundedCornersTransform
                    (SysUtils.dp2px(context, 5), SystemBarTintManager.GlideRoundedCornersTransform.CornerType.ALL)));
            //圆角加载商品图片
            Glide.with(context).load(imgUrl).apply(requestOptions).into(holder.ivPhoto);
            // Reads skuId and skuNum from the bean at tap time, while state keeps its bind-time
            // value.
            holder.tvEditBuyNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        String skuId = goodsBean.getSkuId();
                        String skuNum = goodsBean.getSkuNum();
                        mDeleteListener.onRedactCount(state, skuId, skuNum);
                    }
                }
            });
            if (goods_name != null) {
                holder.tvName.setText(goods_name);
            } else {
                holder.tvName.setText("");
            }

            if (goods_price != null) {
                SpannableString ss = new SpannableString(goods_price);
                // Sets all but the last two characters to 20dp. For a price shown as "12.5", "12"
                // is enlarged and ".5" keeps the view's size. The text must be at least two
                // characters long, or the span end goes negative.
                AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(20, true);
                ss.setSpan(ass1, 0, goods_price.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvPriceValue.setText(ss);
            } else {
                holder.tvPriceValue.setText("");
            }
            holder.tvEditBuyNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
            //设置单行显示
            holder.tvEditBuyNumber.setSingleLine();

            if (mGoods_num != null) {
                holder.tvEditBuyNumber.setText(mGoods_num);
            } else {
                holder.tvEditBuyNumber.setText("");
            }

            //将状态赋值进去
            if (isSelect.equals("1") && applyStatus.equals("1")) {
                // Checked only when the SKU is both selected and listed; the branches below may
                // then swap in the disabled icon.
                holder.ivSelect.setImageResource(R.drawable.spc_select);
            } else {
                holder.ivSelect.setImageResource(R.drawable.spc_unselect);
            }
            // Branches in order: delisted and out of stock, delisted, out of stock, normal. The
            // first two show the disabled icon and the delisted badge. Out of stock shows the
            // badge and blocks editing but keeps the selection icon. All three dim the info block
            // to half opacity, and the last branch restores everything.
            if (!applyStatus.equals("1") && repertoryStatus.equals("0")) {
                holder.ivSelect.setImageResource(R.drawable.shoppingcart_icon_disabled);
                Log.d(TAG, "applyStatus00000000000: " + applyStatus);
                holder.mImspc_wuhuo.setImageResource(R.drawable.xiajia);
                holder.mImspc_wuhuo.setVisibility(View.VISIBLE);
                holder.ll_spc_message.setAlpha(0.5f);
                holder.ivEditAdd.setEnabled(false);
                holder.ivEditSubtract.setEnabled(false);
                holder.tvEditBuyNumber.setEnabled(false);
            } else if (!applyStatus.equals("1")) {
                holder.ivSelect.setImageResource(R.drawable.shoppingcart_icon_disabled);
                Log.d(TAG, "applyStatus11111111: " + applyStatus);
                holder.mImspc_wuhuo.setImageResource(R.drawable.xiajia);
                holder.mImspc_wuhuo.setVisibility(View.VISIBLE);
                holder.ll_spc_message.setAlpha(0.5f);
                holder.ivEditAdd.setEnabled(false);
                holder.ivEditSubtract.setEnabled(false);
                holder.tvEditBuyNumber.setEnabled(false);
            } else if (repertoryStatus.equals("0")) {
                Log.d(TAG, "applyStatus222222222222: " + applyStatus);
                holder.mImspc_wuhuo.setVisibility(View.VISIBLE);
                holder.ll_spc_message.setAlpha(0.5f);
                holder.ivEditAdd.setEnabled(false);
                holder.ivEditSubtract.setEnabled(false);
                holder.tvEditBuyNumber.setEnabled(false);
            } else {
                holder.mImspc_wuhuo.setVisibility(View.GONE);
                holder.ivEditAdd.setEnabled(true);
                holder.tvEditBuyNumber.setEnabled(true);
                holder.ivEditSubtract.setEnabled(true);
                holder.ll_spc_message.setAlpha(1f);
            }

            // Delisted SKUs (applyStatus "0") only get a toast. Others ask the listener to flip
            // the selection, using the bind-time status to pick the new value and the tap-time
            // quantity.
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        String num = goodsBean.getSkuNum();
                        if (!goodsBean.getApplyStatus().equals("0")) {
                            goodsBean.getStatus();
                            int currentState = 1;
                            if (isSelect.equals("1")) {
                                currentState = 0;
                            }
                            mDeleteListener.onChangeCount(goods_id, num, currentState);
                        } else {
                            DialogUtil.makeText(context, "商品已下架", 3);
                        }
                    }
                }
            });

            // Example: quantity "199" sends "200"; "200" would give 201, so the 200-item limit
            // toast appears instead. The current selection (1 or 0) is passed on unchanged, and
            // notifyDataSetChanged redraws from the data as it is.
            holder.ivEditAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Integer mNum = Integer.valueOf(goodsBean.getSkuNum());
                    Integer eNum = mNum + 1;

                    notifyDataSetChanged();
                    int isSeleted = 0;
                    if (goodsBean.getStatus().equals("1")) {
                        isSeleted = 1;
                    }

                    if (eNum <= 200) {
                        if (mDeleteListener != null) {
                            mDeleteListener.onChangeCount(goods_id, eNum + "", isSeleted);
                        }
                    } else {
                        DialogUtil.makeText(context, "最多只能添加200件哦", 3);
                    }
                }
            });
            // Example: "2" sends "1"; "1" shows the at-least-one toast and sends nothing. The
            // redraw runs in both cases.
            holder.ivEditSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer mNum = Integer.valueOf(goodsBean.getSkuNum());
                    if (mNum > 1) {
                        Integer eNum = mNum - 1;

                        int isSeleted = 0;

                        if (goodsBean.getStatus().equals("1")) {
                            isSeleted = 1;
                        }

                        if (mDeleteListener != null) {
                            mDeleteListener.onChangeCount(goods_id, eNum + "", isSeleted);
                        }
                    } else {
                        DialogUtil.makeText(context, "最少购买一件哦", 3);
                    }
                    notifyDataSetChanged();
                }
            });
            // The right edge reveals bottom_wrapper_2 from the row layout.
            holder.swipe.setShowMode(SwipeLayout.ShowMode.PullOut); //设置展开模式
            //设置从右侧拖出的菜单
            holder.swipe.addDrag(SwipeLayout.DragEdge.Right, holder.swipe.findViewById(R.id.bottom_wrapper_2));
            // A new id list for each bind of this row; each attention tap appends this SKU bean's
            // id (getId, not the SKU id) before passing the list on.
            final ArrayList<String> ids = new ArrayList<>();
            //关注
            holder.swipe.findViewById(R.id.attention).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {

                        ids.add(id + "");
                        mDeleteListener.onSideslipAttention(ids);
                        //将侧滑关闭
                        if (currentExpandedSwipeLayout != null) {
                            currentExpandedSwipeLayout.close(true);
                        }
                    }
                }
            });

            // Delete works the same way with its own list; unlike attention, it closes the open
            // swipe menu even when no listener is set.
            final ArrayList<String> deleteid = new ArrayList<>();
            //删除
            holder.swipe.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        deleteid.add(id + "");
                        mDeleteListener.onSideslipDelete(deleteid);
                    }
                    if (currentExpandedSwipeLayout != null) {
                        currentExpandedSwipeLayout.close(true);
                    }
                }
            });
        }
        // Added once per row view; it only records or closes the current open layout.
        if (!holder.swipeListenerAdded) {
        holder.swipeListenerAdded = true;
        holder.swipe.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Closes the previously open row as soon as a different one starts to open.
                if (currentExpandedSwipeLayout != null && currentExpandedSwipeLayout != layout) {
                    //关闭上一个展开的侧滑图层
                    currentExpandedSwipeLayout.close(true);
                }
            }

            // Records the row so that closeSwipe and the menu buttons can close it later.
            @Override
            public void onOpen(SwipeLayout layout) {

                //设置当前展开的侧滑图层
                currentExpandedSwipeLayout = layout;

                Log.d(TAG, "onOpen: " + layout.isClickToClose());
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

                Log.d(TAG, "onClose: " + layout.isClickToClose());
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        });
        }

        //隐藏数量输入框的光标
        if (cursorVisible == 1) {
            // Rows bound before setEtCursorVisible keep their cursor until they are bound again.
            holder.tvEditBuyNumber.setCursorVisible(false);

        }
        return view;
    }

    /**
     * 收起侧滑页面
     */
    public void closeSwipe() {
        // Closes the last row that reported onOpen; the reference stays, so repeated calls close
        // the same layout again.
        if (currentExpandedSwipeLayout != null) {
            currentExpandedSwipeLayout.close(true);
        }
    }

    /**
     * 当前组下的条目是否可以被选中
     * group:can't  child:can
     *
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 组和子元素是否是稳定的，为true，id不会变化
     *
     * @return
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置购物车条目操作的监听
     *
     * @param listener
     */
    public void setOnChlidListener(ShoppingCarAdapter.OnChlidListener listener) {
        // Replaces any earlier listener. The handlers read this field at tap time, so views bound
        // before this call still reach the new listener.
        this.mDeleteListener = listener;
    }

    /**
     * One callback surface for the cart screen. Selection and quantity changes arrive as
     * onChangeStore bodies or onChangeCount calls, removals and follows as id lists, and checkout
     * as onGooddsSunmitOrder or onOut_StockPop.
     */
    public interface OnChlidListener {
        void onDelete();

        void onAttention();

        void onChangeStore(Add_UpDataBodyBean bean);

        /**
         * isSelect is the selection status to store (1 or 0), and goods_num is the quantity as
         * text.
         */
        void onChangeCount(String goods_id, String goods_num, int isSelect);

        void onSideslipDelete(ArrayList<String> ids);

        void onSideslipAttention(ArrayList<String> ids);

        void onRedactCount(int status, String skuId, String skuNum);

        void keyBoardShow(int height);

        void keyBoardHide();

        /**
         * This adapter calls it for a single SKU only, with i set to 0 and no_remarks set to an
         * empty string.
         */
        void onGooddsSunmitOrder(GoodsBean.DataBean.SkusBean goodsBean, String shopName, int i, String id, String s, String no_remarks);

        void onStore(String shopId);

        void onOut_StockPop();//缺货时调用
    }

    /**
     * Header holder; ButterKnife.bind fills its fields through
     * ShoppingCarAdapter$GroupViewHolder_ViewBinding.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.spc_right_icon)
        ImageView spc_right_icon;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.ll)
        LinearLayout ll;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holder. swipeListenerAdded is not a view; it starts false, and getChildView sets it so
     * the swipe listener is attached only once per inflated row.
     */
    static class ChildViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price_key)
        TextView tvPriceKey;
        @BindView(R.id.tv_price_value)
        TextView tvPriceValue;
        @BindView(R.id.iv_edit_subtract)
        ImageView ivEditSubtract;
        @BindView(R.id.tv_edit_buy_number)
        TextView tvEditBuyNumber;
        @BindView(R.id.iv_edit_add)
        ImageView ivEditAdd;
        @BindView(R.id.swipe)
        SwipeLayout swipe;
        @BindView(R.id.tv_alter_service)
        TextView tv_alter_service;
        @BindView(R.id.im_spc_wuhuo)
        ImageView mImspc_wuhuo;
        @BindView(R.id.ll_updata_count)
        LinearLayout ll_updata_count;
        @BindView(R.id.ll_spc_message)
        RelativeLayout ll_spc_message;
        boolean swipeListenerAdded;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
