/*
 * DialogFragment base that gives every dialog a no-title style, a fixed dim, a width chosen by the
 * subclass, a centered wrap-content height and an optional slide animation. All of these are
 * written to the window in onStart, once the dialog exists. show and dismiss wrap the fragment
 * transactions so that they do nothing when the dialog is already visible or already gone, and
 * they fall back to commits that tolerate state loss. Positive and negative listeners are stored
 * here for subclasses to invoke.
 */
package com.calbenia.base_view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbenia.base_view.R;

public abstract class BaseDialog extends DialogFragment {
    public OnNotifyPositiveListener onNotifyPositiveListener;
    public OnNotifyNegativeListener onNotifyNegativeListener;
    /**
     * dimAmount runs from 0 (no dimming) to 1 (fully black) behind the dialog.
     */
    public static final float DIM = 0.6f;
    public static final int NO_TRAN_ANIM=0;//无动画
    public static final int TOP_TRAN_ANIM=1;//上进上出
    public static final int BOTTOM_TRAN_ANIM=2;//下进下出
    /**
     * onStart matches neither animation branch for this value, so the window keeps the animation
     * from its theme.
     */
    public static final int SHARE_TRAN_ANIM=3;


    /**
     * In this class the hook is called only from onAttach(Activity), and only below API 23.
     */
    protected void onCurrentAttach(Context context){}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onCurrentAttach(activity);//低版本系统不回调onAttach(Context)
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has effect only before the dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.base_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() can be null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//创建过程无标题
            dialog.setCanceledOnTouchOutside(false);//点击外部区域不关闭弹窗
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog starts, so these attributes are reapplied every time
        // it becomes visible.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = DIM;
            // Whatever the subclass returns is used as-is, either a pixel size or a LayoutParams
            // constant such as MATCH_PARENT.
            lp.width = getDialogWidth();
            lp.gravity = Gravity.CENTER;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//wrap_content
            // Example: a subclass that returns BOTTOM_TRAN_ANIM gets
            // translate_bottom_in_bottom_out. NO_TRAN_ANIM and SHARE_TRAN_ANIM leave
            // windowAnimations untouched.
            if (getTranAnim() == BOTTOM_TRAN_ANIM){
                lp.windowAnimations = R.style.translate_bottom_in_bottom_out;//进出动画
            }else if (getTranAnim()==TOP_TRAN_ANIM){
                lp.windowAnimations = R.style.translate_top_in_top_out;
            }

            window.setAttributes(lp);
        }
    }

    protected int getTranAnim() {
        return NO_TRAN_ANIM;/*默认所有弹窗无动画*/

    }

    public abstract int getDialogWidth();//子类需要实现的方法，返回自己的弹窗宽度

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * isAdd true uses DialogFragment.show, whose plain commit can throw once state has been saved.
     * isAdd false builds the transaction here and commits allowing state loss. In both cases a
     * fragment that is already added is shown again rather than added a second time, which would
     * throw.
     */
    public void show(FragmentManager fragmentManager, String tag, boolean isAdd) {
        if (!isShowing()) {
            if (isAdd) {
                if (!isAdded()) {
                    show(fragmentManager, tag);
                } else {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.show(this);
                    fragmentTransaction.commit();
                }
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (!isAdded()) {
                    fragmentTransaction.add(this, tag);
                } else {
                    fragmentTransaction.show(this);
                }
                fragmentTransaction.commitAllowingStateLoss();/*状态保存后提交也不抛异常*/
            }
        }
    }

    /**
     * true tries a normal dismiss, which has its own fallback; false goes straight to the
     * state-loss-tolerant path.
     */
    public void dismiss(boolean isAtOnce) {
        if (isAtOnce) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        // The guard makes dismissing a hidden or never-created dialog a no-op.
        if (isShowing()) {
            try {
                // A plain dismiss commits a transaction, which throws IllegalStateException after
                // the state has been saved; that case is caught here.
                super.dismiss();
            } catch (Exception e) {
                dismissAllowingStateLoss();/*状态保存后关闭也不抛异常*/
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public interface OnNotifyPositiveListener {
        void onPositive(View view);
    }

    public void setOnNotifyPositiveListener(OnNotifyPositiveListener onNotifyPositiveListener) {
        this.onNotifyPositiveListener = onNotifyPositiveListener;
    }

    public interface OnNotifyNegativeListener {
        void onNegative(View view);
    }

    public void setOnNotifyNegativeListener(OnNotifyNegativeListener onNotifyNegativeListener) {
        this.onNotifyNegativeListener = onNotifyNegativeListener;
    }
}
