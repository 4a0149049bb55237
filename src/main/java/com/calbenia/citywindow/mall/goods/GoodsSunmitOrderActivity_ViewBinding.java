/*
 * Connects GoodsSunmitOrderActivity's annotated view fields and its submit click handler to the
 * views of the inflated layout, and undoes that on unbind. The constructor looks up each id under
 * a root view and assigns the result to the matching field. The description string names the field
 * or method in the error raised when an id is missing or has another type. The submit view is kept
 * in viewSubmit because unbind must detach its listener, and target is cleared first so that a
 * second unbind is detected.
 */
package com.calbenia.citywindow.mall.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.view.AddNumberView;

public class GoodsSunmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is caught.
   */
  private GoodsSunmitOrderActivity target;

  /**
   * Submit view that received the click listener, held only so unbind can remove it.
   */
  private View viewSubmit;

  public GoodsSunmitOrderActivity_ViewBinding(GoodsSunmitOrderActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSunmitOrderActivity_ViewBinding(final GoodsSunmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another class, stops binding with an
    // exception quoting the string, such as "field 'leftBackIv'".
    target.leftBackIv = Utils.findRequiredViewAsType(source, R.id.left_back_iv, "field 'leftBackIv'", ImageView.class);
    target.tvBackText = Utils.findRequiredViewAsType(source, R.id.tv_back_text, "field 'tvBackText'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.titleBgRl = Utils.findRequiredViewAsType(source, R.id.title_bg_rl, "field 'titleBgRl'", RelativeLayout.class);
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'addNameTv'", TextView.class);
    target.addNumTv = Utils.findRequiredViewAsType(source, R.id.add_num_tv, "field 'addNumTv'", TextView.class);
    target.addTitleTv = Utils.findRequiredViewAsType(source, R.id.add_title_tv, "field 'addTitleTv'", TextView.class);
    target.addAddTv = Utils.findRequiredViewAsType(source, R.id.add_add_tv, "field 'addAddTv'", TextView.class);
    target.addShopNameTv = Utils.findRequiredViewAsType(source, R.id.add_shop_name_tv, "field 'addShopNameTv'", TextView.class);
    target.addShopHeadIv = Utils.findRequiredViewAsType(source, R.id.add_shop_head_iv, "field 'addShopHeadIv'", ImageView.class);
    target.addSkuNameTv = Utils.findRequiredViewAsType(source, R.id.add_sku_name_tv, "field 'addSkuNameTv'", TextView.class);
    target.addSkuDecTv = Utils.findRequiredViewAsType(source, R.id.add_sku_dec_tv, "field 'addSkuDecTv'", TextView.class);
    target.addSkuPriceTv = Utils.findRequiredViewAsType(source, R.id.add_sku_price_tv, "field 'addSkuPriceTv'", TextView.class);
    target.addPsTypeTv = Utils.findRequiredViewAsType(source, R.id.add_ps_type_tv, "field 'addPsTypeTv'", TextView.class);
    target.addPsMoreIv = Utils.findRequiredViewAsType(source, R.id.add_ps_more_iv, "field 'addPsMoreIv'", ImageView.class);
    target.addYhqTypeTv = Utils.findRequiredViewAsType(source, R.id.add_yhq_type_tv, "field 'addYhqTypeTv'", TextView.class);
    target.addYhqMoreIv = Utils.findRequiredViewAsType(source, R.id.add_yhq_more_iv, "field 'addYhqMoreIv'", ImageView.class);
    target.addHxTitleTv = Utils.findRequiredViewAsType(source, R.id.add_hx_title_tv, "field 'addHxTitleTv'", TextView.class);
    target.addHxTypeTv = Utils.findRequiredViewAsType(source, R.id.add_hx_type_tv, "field 'addHxTypeTv'", TextView.class);
    target.addHxSw = Utils.findRequiredViewAsType(source, R.id.add_hx_sw, "field 'addHxSw'", Switch.class);
    target.addGpwySw = Utils.findRequiredViewAsType(source, R.id.add_gpwy_sw, "field 'addGpwySw'", Switch.class);
    target.addTpwySw = Utils.findRequiredViewAsType(source, R.id.add_tpwy_sw, "field 'addTpwySw'", Switch.class);
    target.addLyTitleTv = Utils.findRequiredViewAsType(source, R.id.add_ly_title_tv, "field 'addLyTitleTv'", TextView.class);
    target.addLyEt = Utils.findRequiredViewAsType(source, R.id.add_ly_et, "field 'addLyEt'", EditText.class);
    target.addZfTypeTv = Utils.findRequiredViewAsType(source, R.id.add_zf_type_tv, "field 'addZfTypeTv'", TextView.class);
    target.addZfMoreIv = Utils.findRequiredViewAsType(source, R.id.add_zf_more_iv, "field 'addZfMoreIv'", ImageView.class);
    target.addSumPriceTv = Utils.findRequiredViewAsType(source, R.id.add_sum_price_tv, "field 'addSumPriceTv'", TextView.class);
    target.addServicePriceTv = Utils.findRequiredViewAsType(source, R.id.add_service_price_tv, "field 'addServicePriceTv'", TextView.class);
    target.addBottomSumTv = Utils.findRequiredViewAsType(source, R.id.add_bottom_sum_tv, "field 'addBottomSumTv'", TextView.class);
    target.addNumView = Utils.findRequiredViewAsType(source, R.id.add_num_view, "field 'addNumView'", AddNumberView.class);
    // The submit view has no field of its own on the activity; it is looked up only to attach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_bottom_submit_tv, "method 'onViewClicked'");
    viewSubmit = view;
    // DebouncingOnClickListener drops a further click that arrives before the next frame, so a
    // fast double tap sends the 517 order request once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read and cleared before the fields are nulled, so calling unbind again throws
    // instead of writing into the activity a second time.
    GoodsSunmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.leftBackIv = null;
    target.tvBackText = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightText = null;
    target.llRight = null;
    target.titleBgRl = null;
    target.addNameTv = null;
    target.addNumTv = null;
    target.addTitleTv = null;
    target.addAddTv = null;
    target.addShopNameTv = null;
    target.addShopHeadIv = null;
    target.addSkuNameTv = null;
    target.addSkuDecTv = null;
    target.addSkuPriceTv = null;
    target.addPsTypeTv = null;
    target.addPsMoreIv = null;
    target.addYhqTypeTv = null;
    target.addYhqMoreIv = null;
    target.addHxTitleTv = null;
    target.addHxTypeTv = null;
    target.addHxSw = null;
    target.addGpwySw = null;
    target.addTpwySw = null;
    target.addLyTitleTv = null;
    target.addLyEt = null;
    target.addZfTypeTv = null;
    target.addZfMoreIv = null;
    target.addSumPriceTv = null;
    target.addServicePriceTv = null;
    target.addBottomSumTv = null;
    target.addNumView = null;

    // Removing the listener breaks the submit view's reference back to target through the
    // anonymous listener.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
