/*
 * Dialog that sits at the bottom of the screen at full width. Its content comes from
 * onCreateView; setUiBeforShow runs once the content is set and before the dialog is shown. It
 * slides up when shown, and dismissWithAnim slides it down before dismissing. The optional view
 * given to the second constructor is hidden while the dialog shows and made visible again when
 * it goes away.
 */
package com.calbenia.base_view.bdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.calbenia.base_view.R;

public abstract class BottomBaseDialog extends Dialog {
    /**
     * Milliseconds, shared by the slide-in and the slide-out.
     */
    private static final long ANIM_DURATION = 300;

    protected Context mContext;
    /**
     * 弹窗显示时隐藏、关闭后恢复显示的view，可以为null
     */
    protected View mCancelVisibleView;
    /**
     * Null until onCreate runs on the first show, which is why show and dismissWithAnim check it.
     */
    private View mContentView;
    /**
     * Set while the slide-out runs so a second dismissWithAnim does not restart it. show and
     * dismiss clear it.
     */
    private boolean isDismissing;

    public BottomBaseDialog(Context context) {
        this(context, null);
    }

    public BottomBaseDialog(Context context, View cancelVisibleView) {
        // The dialog theme comes from R.style.base_dialog.
        super(context, R.style.base_dialog);
        this.mContext = context;
        this.mCancelVisibleView = cancelVisibleView;
    }

    /**
     * 子类返回弹窗的内容
     */
    public abstract View onCreateView();

    /**
     * 内容设置之后、显示之前调用
     */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = onCreateView();
        setContentView(mContentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the content view's own background shows
            // around the sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // Runs after setContentView so the subclass can look up and fill views inside the content.
        setUiBeforShow();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so mContentView exists before the
        // animation below is started.
        super.show();
        isDismissing = false;
        if (mCancelVisibleView != null) {
            mCancelVisibleView.setVisibility(View.INVISIBLE);
        }
        if (mContentView != null) {
            // The y delta goes from 1 to 0 of the view's own height, so the content starts one
            // full height lower and slides up into place.
            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM_DURATION);
            mContentView.startAnimation(in);
        }
    }

    /**
     * 向下滑出后关闭弹窗
     */
    public void dismissWithAnim() {
        if (isDismissing) {
            return;
        }
        // Before the first show there is no view to animate, so the dialog is dismissed at once.
        if (mContentView == null) {
            dismiss();
            return;
        }
        isDismissing = true;
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        out.setDuration(ANIM_DURATION);
        // Fill-after keeps the content at its slid-out position until dismiss runs, so it does not
        // jump back for a frame.
        out.setFillAfter(true);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing at the end of the slide also clears isDismissing and restores
                // mCancelVisibleView.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContentView.startAnimation(out);
    }

    @Override
    public void dismiss() {
        // A plain dismiss, with or without the slide, always clears the flag and shows the hidden
        // view again.
        isDismissing = false;
        if (mCancelVisibleView != null) {
            mCancelVisibleView.setVisibility(View.VISIBLE);
        }
        super.dismiss();
    }
}
