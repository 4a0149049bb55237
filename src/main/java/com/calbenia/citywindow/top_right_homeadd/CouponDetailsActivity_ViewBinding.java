/*
 * Binds the views and the back-click handler of CouponDetailsActivity in ButterKnife's generated
 * style, and releases them on unbind. The two-argument constructor looks up each view by id under
 * a source view and stores it in the activity's package-private fields. It also wires ll_back to
 * onViewClicked. unbind reverses all of this and may run only once per binding instance.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CouponDetailsActivity_ViewBinding implements Unbinder{
    private CouponDetailsActivity target;
    /**
     * Keeps the clicked view so unbind can remove the listener it installed.
     */
    private View view7f0903d9;

    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
}
@UiThread
public CouponDetailsActivity_ViewBinding(final CouponDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout missing any of these views
        // fails here rather than later with a null field. The description string only labels that
        // error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903d9 = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked();
        }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.conponDetailsImg = Utils.findRequiredViewAsType(source, R.id.conpon_details_img, "field 'conponDetailsImg'", ImageView.class);
        target.conponDetailsSubject = Utils.findRequiredViewAsType(source, R.id.conpon_details_subject, "field 'conponDetailsSubject'", TextView.class);
        target.conponDetailsPrice = Utils.findRequiredViewAsType(source, R.id.conpon_details_price, "field 'conponDetailsPrice'", TextView.class);
        target.conponDetailsState = Utils.findRequiredViewAsType(source, R.id.conpon_details_state, "field 'conponDetailsState'", TextView.class);
        target.conponDetailsPaymode = Utils.findRequiredViewAsType(source, R.id.conpon_details_paymode, "field 'conponDetailsPaymode'", TextView.class);
        target.conponDetailsCardName = Utils.findRequiredViewAsType(source, R.id.conpon_details_card_name, "field 'conponDetailsCardName'", TextView.class);
        target.conponDetailsCreattime = Utils.findRequiredViewAsType(source, R.id.conpon_details_creattime, "field 'conponDetailsCreattime'", TextView.class);
        target.conponDetailsOrderNumber = Utils.findRequiredViewAsType(source, R.id.conpon_details_order_number, "field 'conponDetailsOrderNumber'", TextView.class);
        }

@Override
@CallSuper
public void unbind() {
        CouponDetailsActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw IllegalStateException
        // instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.conponDetailsImg = null;
        target.conponDetailsSubject = null;
        target.conponDetailsPrice = null;
        target.conponDetailsState = null;
        target.conponDetailsPaymode = null;
        target.conponDetailsCardName = null;
        target.conponDetailsCreattime = null;
        target.conponDetailsOrderNumber = null;

        // Removing the listener drops the anonymous listener's reference to the activity along
        // with the view reference.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        }
}
